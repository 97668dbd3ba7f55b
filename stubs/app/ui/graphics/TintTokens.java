// Stand-in for Compose's Color(argb), RectangleShape and graphicsLayer under the renamed holder app.ui.graphics.TintTokens.
package app.ui.graphics;

/** Stand-in for Compose's Color(argb), RectangleShape and graphicsLayer under the renamed holder app.ui.graphics.TintTokens. */
public final class TintTokens {
    /** RectangleShape. */
    public static final Shape RECTANGLE = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private TintTokens() {
    }

    /** Color(argb: Long). */
    public static long fromArgb(long argb) {
        return o1.z_2.d(argb);
    }

    /** graphicsLayer(modifier, block): nothing is drawn, the modifier stays. */
    public static modifiers.Modifier graphicsLayer(h1.p_2 modifier, Object block) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
