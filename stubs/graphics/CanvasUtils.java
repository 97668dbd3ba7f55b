// Stand-in for Compose's Canvas.nativeCanvas under the renamed name graphics.CanvasUtils.
package graphics;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** The Android canvas behind a Compose canvas (one over no bitmap where there is none). */
    public static android.graphics.Canvas nativeCanvas(Canvas2 canvas) {
        if (canvas instanceof DimensionCache) {
            return ((DimensionCache) canvas).canvas;
        }
        return new android.graphics.Canvas();
    }
}
