// Stand-in for Compose foundation's CursorAnimationState under its obfuscated name k0.g_2.
package k0;

/**
 * Stand-in for Compose foundation's CursorAnimationState under its obfuscated name k0.g_2: the
 * text cursor's blink. Nothing is drawn here, so the cursor stays visible and does not blink.
 */
public class g_2 {
    public final boolean animate;
    public float cursorAlpha = 1.0F;

    public g_2(boolean animate) {
        this.animate = animate;
    }
}
