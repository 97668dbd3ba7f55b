// Stand-in for Compose's inlined ComposeUiNode setters (the composite-key-hash step of Layout/Row/Column/Box) under the renamed holder model.NodeHelpers.
package model;

/**
 * Stand-in for Compose's inlined ComposeUiNode setters (the composite-key-hash step of
 * Layout/Row/Column/Box) under the renamed holder model.NodeHelpers. The plain tree has no key hashes, so
 * these do nothing (as r0.p_2.v does for the obfuscated code).
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** The key-hash update: nothing to do on the plain tree. */
    public static void updateKeyHash(int keyHash, app.ui.Composer composer, Object setter, Object target, Object block) {
    }
}
