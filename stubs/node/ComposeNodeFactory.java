// Stand-in for ComposeUiNode's Constructor and setters under the renamed name node.ComposeNodeFactory.
package node;

/** Stand-in for ComposeUiNode's Constructor and setters under the renamed name node.ComposeNodeFactory. */
public class ComposeNodeFactory extends ComposeNodeModifier {
    /** ComposeUiNode.Companion (the holder of the constructor and setters). */
    public static final nodes.ComposeNodeFactory INSTANCE = new nodes.ComposeNodeFactory("Constructor");

    public ComposeNodeFactory(String name) {
        super(name);
    }
}
