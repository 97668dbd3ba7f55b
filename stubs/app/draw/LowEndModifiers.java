// Stand-in for Haze's hazeEffect modifier under the holder name app.draw.LowEndModifiers.
package app.draw;

/**
 * Stand-in for Haze's Modifier.hazeEffect(state, block) under the holder name
 * app.draw.LowEndModifiers. Nothing is drawn on the plain tree, so the modifier is returned as it
 * is; the style block is not run.
 */
public final class LowEndModifiers {
    private LowEndModifiers() {
    }

    public static app.ui.modifier.Modifier glassEffect(app.ui.modifier.Modifier modifier, LowEndState state, Object block) {
        return modifier;
    }
}
