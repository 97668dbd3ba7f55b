// Stand-in for Compose's CanvasDrawScope.DrawParams under the renamed name drawing.DrawContextHolder:
// density, layout direction, canvas and size a draw uses.
package drawing;

import density.LayoutDirection;

public class DrawContextHolder {
    public density.Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public graphics.Canvas2 canvas = graphics.Canvas2.NONE;
    public long size;
}
