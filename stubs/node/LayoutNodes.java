// Stand-in for Compose's DelegatableNodeKt / DrawModifierNodeKt holder (top-level node functions) under the renamed name node.LayoutNodes.
package node;

/**
 * Stand-in for Compose's top-level node functions under the renamed name node.LayoutNodes.
 * InvalidateDrawFunction names it as the owner of the invalidateDraw function reference.
 */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** requireOwner-style lookup: the Owner a contextmenu.ScopeHolder was attached with (null if none). */
    public static Object requireNode(Object node, Object key) {
        return node instanceof contextmenu.ScopeHolder ? ((contextmenu.ScopeHolder) node).owner : null;
    }
}
