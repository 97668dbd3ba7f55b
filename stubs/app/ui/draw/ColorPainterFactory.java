// Stand-in for Compose's clip and shadow modifiers under the renamed holder app.ui.draw.ColorPainterFactory (nothing is drawn).
package app.ui.draw;

/** Stand-in for Compose's clip and shadow modifiers under the renamed holder app.ui.draw.ColorPainterFactory (nothing is drawn). */
public final class ColorPainterFactory {
    private ColorPainterFactory() {
    }

    /** clip(modifier, shape). */
    public static modifiers.Modifier clip(h1.p_2 modifier, Object shape) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** shadow$default(modifier, elevation, shape, ambientColor, spotColor, mask). */
    public static modifiers.Modifier shadow(h1.p_2 modifier, float elevation, Object shape, long ambientColor,
            long spotColor, int mask) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
