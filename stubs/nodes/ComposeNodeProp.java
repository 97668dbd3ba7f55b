// Stand-in for a ComposeUiNode setter under the renamed name nodes.ComposeNodeProp.
package nodes;

/** Stand-in for a ComposeUiNode setter under the renamed name nodes.ComposeNodeProp. */
public class ComposeNodeProp extends ComposeNodeSetter {
    public ComposeNodeProp(String name) {
        super(name);
    }
}
