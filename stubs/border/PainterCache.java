// Stand-in for Compose's BorderCache under the renamed name border.PainterCache: the path, bitmap,
// canvas and draw scope a border reuses between draws.
package border;

public class PainterCache {
    public graphics.ContentSource path;
    public graphics.BitmapSlot bitmap;
    public graphics.DimensionCache canvas;
    public drawing.CanvasScope drawScope;
}
