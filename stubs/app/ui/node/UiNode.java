// Stand-in for ComposeUiNode (its companion) under the renamed name app.ui.node.UiNode.
package app.ui.node;

/** Stand-in for ComposeUiNode (its companion) under the renamed name app.ui.node.UiNode. */
public final class UiNode {
    /** ComposeUiNode.Companion. */
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }
}
