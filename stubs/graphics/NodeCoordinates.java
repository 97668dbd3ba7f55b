// Stand-in for Compose's DelegatableNodeKt.requireCoordinator under the renamed holder
// graphics.NodeCoordinates.
package graphics;

public final class NodeCoordinates {
    private NodeCoordinates() {
    }

    /** Nothing is laid out here, so no node has a coordinator: null. */
    public static Object requireCoordinator(Object node, layout.Constraints kind) {
        return null;
    }
}
