// Stand-in for Compose's BorderModifierNode under the renamed name border.ShadowPainter: its width
// (elevation), brush (provider), shape (layer) and cache.
package border;

public class ShadowPainter {
    /** Shape.createOutline(size, layoutDirection, density). */
    public interface OutlineShape {
        graphics.TintTokens createOutline(long size, density.LayoutDirection layoutDirection, density.Density density);
    }

    public float elevation;
    public graphics.PaintSource provider;
    public OutlineShape layer;
    public PainterCache cache;

    public ShadowPainter(float elevation, graphics.PaintSource provider, OutlineShape layer) {
        this.elevation = elevation;
        this.provider = provider;
        this.layer = layer;
    }
}
