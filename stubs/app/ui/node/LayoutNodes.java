// Stand-in for Compose's node invalidation functions (DrawModifierNodeKt.invalidateDraw and the
// like) under the renamed holder app.ui.node.LayoutNodes, called by app.session.SessionTask.
package app.ui.node;

/** The plain renderer draws nothing, so there is no drawing or update to request. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** invalidateDraw: the node's drawing changed. */
    public static void requestDraw(Object node) {
    }

    /** The node's state changed (a pressed indication). */
    public static void requestUpdate(Object node) {
    }
}
