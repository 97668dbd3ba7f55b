// Stand-in for a ComposeUiNode setter under the renamed name node.ComposeNodeModifier (see ComposeNodeSetter).
package node;

/** Stand-in for a ComposeUiNode setter under the renamed name node.ComposeNodeModifier (see ComposeNodeSetter). */
public class ComposeNodeModifier extends ComposeNodeProp {
    public ComposeNodeModifier(String name) {
        super(name);
    }
}
