// Stand-in for Haze's effect draw holder (a node and its state) under the renamed name app.draw.LayerNode.
package app.draw;

/** Stand-in for Haze's effect draw holder under the renamed name app.draw.LayerNode: state is the effect node it draws. */
public class LayerNode {
    public final ElementState state;
    /** The graphics layer DispatchLambda kind 0 draws (drawLayer does nothing here). */
    public Object layer;

    public LayerNode(ElementState state) {
        this.state = state;
    }
}
