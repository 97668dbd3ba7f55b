// Stand-in for Compose UI's draw modifiers (clip, clipToBounds, drawBehind, graphicsLayer) under the obfuscated name l1.g_2.
package l1;

/**
 * Stand-in for Compose UI's draw modifiers (clip, clipToBounds, drawBehind, graphicsLayer) under
 * the obfuscated name l1.g_2. Nothing is drawn, so each hands back the modifier it was given.
 */
public final class g_2 {
    private g_2() {
    }

    /** clip(modifier, shape). */
    public static app.ui.modifier.Modifier a(h1.p_2 modifier, Object shape) {
        return o0.Slots.mod(modifier);
    }

    /** clipToBounds(modifier). */
    public static app.ui.modifier.Modifier b(h1.p_2 modifier) {
        return o0.Slots.mod(modifier);
    }

    /** drawBehind(modifier, onDraw). */
    public static app.ui.modifier.Modifier c(h1.p_2 modifier, Object onDraw) {
        return o0.Slots.mod(modifier);
    }

    /** graphicsLayer(modifier, block). */
    public static app.ui.modifier.Modifier e(h1.p_2 modifier, Object block) {
        return o0.Slots.mod(modifier);
    }
}
