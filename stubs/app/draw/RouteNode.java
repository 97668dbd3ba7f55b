// Stand-in for a Haze registration (an area's modifier node) under the renamed name app.draw.RouteNode.
package app.draw;

/** Stand-in for a Haze registration under the renamed name app.draw.RouteNode: node is the modifier node whose draw is invalidated. */
public class RouteNode {
    public final Object node;

    public RouteNode(Object node) {
        this.node = node;
    }
}
