// Stand-in for a ComposeUiNode setter under the renamed name node.ComposeNodeProp (see ComposeNodeSetter).
package node;

/** Stand-in for a ComposeUiNode setter under the renamed name node.ComposeNodeProp (see ComposeNodeSetter). */
public class ComposeNodeProp extends ComposeNodeSetter {
    public ComposeNodeProp(String name) {
        super(name);
    }
}
