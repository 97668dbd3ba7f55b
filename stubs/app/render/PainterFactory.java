// Stand-in for Compose's drawing modifiers and helpers (background, border, clip, shadow, paint, Canvas, isSystemInDarkTheme) under the renamed holder...
package app.render;

/**
 * Stand-in for Compose's drawing modifiers and helpers (background, border, clip, shadow, paint,
 * Canvas, isSystemInDarkTheme) under the renamed holder app.render.PainterFactory. Nothing is
 * drawn: the modifiers give back the modifier they got.
 */
public final class PainterFactory {
    private PainterFactory() {
    }

    private static modifiers.Modifier same(h1.p_2 modifier) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** background(modifier, color, shape). */
    public static modifiers.Modifier background(h1.p_2 modifier, long color, Object shape) {
        return same(modifier);
    }

    /** background(modifier, brush, shape). */
    public static modifiers.Modifier brushBackground(h1.p_2 modifier, Object brush, Object shape) {
        return same(modifier);
    }

    /** border(modifier, width, color, shape). */
    public static modifiers.Modifier border(h1.p_2 modifier, float width, long color, Object shape) {
        return same(modifier);
    }

    /** clip(modifier, shape). */
    public static modifiers.Modifier clip(h1.p_2 modifier, Object shape) {
        return same(modifier);
    }

    /** shadow$default(modifier, elevation, shape, ambientColor, spotColor, mask). */
    public static modifiers.Modifier shadow(h1.p_2 modifier, float elevation, Object shape, long ambientColor,
            long spotColor, int mask) {
        return same(modifier);
    }

    /** paint(modifier, color, blendMode) (an icon-tint painter). */
    public static modifiers.Modifier create(h1.p_2 modifier, long color, int blendMode) {
        return same(modifier);
    }

    /** Canvas(modifier, onDraw): nothing is drawn. */
    public static void canvas(int unused, h1.p_2 modifier, Object onDraw, app.ui.Composer composer) {
    }

    /** isSystemInDarkTheme(composer): the night bit of the composition's context configuration. */
    public static boolean isDark(app.ui.Composer composer) {
        try {
            Object context = composer.consume(h2.j0_2.b);
            if (context instanceof android.content.Context) {
                int mode = ((android.content.Context) context).getResources().getConfiguration().uiMode;
                return (mode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                        == android.content.res.Configuration.UI_MODE_NIGHT_YES;
            }
        } catch (RuntimeException noContext) {
            // composed outside a ComposeView: light
        }
        return false;
    }

    /** CornerRadius shrunk by an inset on both axes, not below zero (x's float bits high, y's low). */
    public static long shrinkCorner(float inset, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - inset);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - inset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
