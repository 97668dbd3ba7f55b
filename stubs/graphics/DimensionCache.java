// Stand-in for Compose's AndroidCanvas over an image bitmap under the renamed name
// graphics.DimensionCache: save and restore hand on to the Android canvas.
package graphics;

public class DimensionCache implements Canvas2 {
    public final android.graphics.Canvas canvas;

    public DimensionCache(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }
}
