// Stand-in for Compose's RectangleShape, tint and graphicsLayer values under the renamed holder graphics.TintTokens.
package graphics;

/** Stand-in for Compose's RectangleShape, tint and graphicsLayer values under the renamed holder graphics.TintTokens. */
public final class TintTokens {
    /** RectangleShape. */
    public static final Shape RECTANGLE = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
    /** The tint mode an icon painter uses (BlendMode.SrcIn). */
    public static final int tintColor = 5;

    private TintTokens() {
    }

    /** graphicsLayer(modifier, block): nothing is drawn, the modifier stays. */
    public static modifiers.Modifier graphicsLayer(h1.p_2 modifier, Object block) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
