// Stand-in for Compose's ImageBitmap (AndroidImageBitmap) under the renamed name graphics.BitmapSlot:
// the Android bitmap and its config as Compose's ImageBitmapConfig number.
package graphics;

public class BitmapSlot {
    public final android.graphics.Bitmap bitmap;

    public BitmapSlot(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ImageBitmapConfig: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    public int configId() {
        android.graphics.Bitmap.Config config = bitmap.getConfig();
        if (config == android.graphics.Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == android.graphics.Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == android.graphics.Bitmap.Config.RGBA_F16) {
            return 3;
        }
        return 0;
    }
}
