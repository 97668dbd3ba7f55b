// Stand-in for a border-with-brush modifier element under the renamed name app.render.ShadowModifier (nothing is drawn).
package app.render;

/** Stand-in for a border-with-brush modifier element under the renamed name app.render.ShadowModifier (nothing is drawn). */
public class ShadowModifier implements modifiers.Modifier {
    public final float width;
    public final Object brush;
    public final Object shape;

    public ShadowModifier(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
