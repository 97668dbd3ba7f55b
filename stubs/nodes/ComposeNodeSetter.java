// Stand-in for a ComposeUiNode setter under the renamed name nodes.ComposeNodeSetter (see node.ComposeNodeSetter).
package nodes;

/** Stand-in for a ComposeUiNode setter under the renamed name nodes.ComposeNodeSetter (see node.ComposeNodeSetter). */
public class ComposeNodeSetter extends node.ComposeNodeFactory {
    public ComposeNodeSetter(String name) {
        super(name);
    }
}
