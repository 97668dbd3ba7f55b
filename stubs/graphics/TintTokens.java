// Stand-in for Compose's RectangleShape, tint and graphicsLayer values under the renamed holder graphics.TintTokens.
package graphics;

/** Stand-in for Compose's RectangleShape, tint and graphicsLayer values under the renamed holder graphics.TintTokens. */
public class TintTokens {
    /** RectangleShape. */
    public static final Shape RECTANGLE = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
    /** The tint mode an icon painter uses (BlendMode.SrcIn). */
    public static final int tintColor = 5;

    /** The Outline kinds (graphics.TintResult, TintResult2, TintResult3) extend this name. */
    protected TintTokens() {
    }

    /** ImageBitmap(width, height, config): an Android bitmap of that config (see BitmapSlot.configId). */
    public static BitmapSlot createBitmap(int width, int height, int configId) {
        android.graphics.Bitmap.Config config = configId == 1 ? android.graphics.Bitmap.Config.ALPHA_8
                : configId == 2 ? android.graphics.Bitmap.Config.RGB_565
                : configId == 3 ? android.graphics.Bitmap.Config.RGBA_F16 : android.graphics.Bitmap.Config.ARGB_8888;
        return new BitmapSlot(android.graphics.Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config));
    }

    /** Canvas(imageBitmap): a canvas that draws into the bitmap. */
    public static DimensionCache createCanvas(BitmapSlot bitmap) {
        return new DimensionCache(new android.graphics.Canvas(bitmap.bitmap));
    }

    /** graphicsLayer(modifier, block): nothing is drawn, the modifier stays. */
    public static modifiers.Modifier graphicsLayer(h1.p_2 modifier, Object block) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
