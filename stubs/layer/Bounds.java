// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayerKt.drawLayer(DrawScope, GraphicsLayer)
// under the renamed name layer.Bounds. The Compose stand-in draws nothing, so this does nothing.
package layer;

public class Bounds {
    protected Bounds() {
    }

    public static void drawLayer(Object drawScope, Object layer) {
        // no drawing in the host renderer
    }
}
