// Stand-in for ComposeUiNode's Constructor and setters under the renamed name app.ui.node.NodeConstructor (a node setter).
package app.ui.node;

/** Stand-in for ComposeUiNode's Constructor and setters under the renamed name app.ui.node.NodeConstructor (a node setter). */
public class NodeConstructor extends nodes.ComposeNodeFactory {
    public NodeConstructor(String name) {
        super(name);
    }
}
