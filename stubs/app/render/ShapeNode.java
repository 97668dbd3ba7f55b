// Stand-in for a Compose shape-drawing modifier node under the renamed name app.render.ShapeNode (its
// shape and the last outline it made; nothing is drawn).
package app.render;

/** Stand-in for a Compose shape modifier node under the renamed name app.render.ShapeNode. */
public class ShapeNode {
    /** Shape.createOutline(size, layoutDirection, density), the one member this node calls. */
    public interface OutlineShape extends graphics.Shape {
        Object createOutline(long size, d3.m_2 layoutDirection, Object density);
    }

    public OutlineShape shape;
    public Object outline;

    public ShapeNode(OutlineShape shape) {
        this.shape = shape;
    }
}
