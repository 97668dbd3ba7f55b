// Stand-in for Compose's IntSize.toSize() and RangesKt.coerceIn(Float) under the renamed name
// helpers.SizeUtils. An IntSize packs width/height ints, a Size packs width/height float bits.
package helpers;

public class SizeUtils {
    protected SizeUtils() {
    }

    /** IntSize (packed ints) to Size (packed float bits). */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** value.coerceIn(min, max). */
    public static float clamp(float value, float min, float max) {
        return app.helpers.CursorHelper.clamp(value, min, max);
    }
}
