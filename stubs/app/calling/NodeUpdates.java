// Stand-in for Compose's inlined ComposeUiNode setters (the composite-key-hash step of Layout/Row/Column/Box) under the renamed holder app.calling.NodeUpdates.
package app.calling;

/**
 * Stand-in for Compose's inlined ComposeUiNode setters (the composite-key-hash step of
 * Layout/Row/Column/Box) under the renamed holder app.calling.NodeUpdates. The plain tree has no key hashes, so
 * these do nothing (as r0.p_2.v does for the obfuscated code).
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** The key-hash update: nothing to do on the plain tree. */
    public static void setCompositeKeyHash(int keyHash, app.ui.Composer composer, Object setter, Object target, Object block) {
    }
}
