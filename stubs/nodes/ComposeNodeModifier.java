// Stand-in for a ComposeUiNode setter under the renamed name nodes.ComposeNodeModifier.
package nodes;

/** Stand-in for a ComposeUiNode setter under the renamed name nodes.ComposeNodeModifier. */
public class ComposeNodeModifier extends ComposeNodeProp {
    public ComposeNodeModifier(String name) {
        super(name);
    }
}
