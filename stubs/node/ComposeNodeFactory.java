// Stand-in for ComposeUiNode's Constructor and setters under the renamed name node.ComposeNodeFactory.
package node;

/** Stand-in for ComposeUiNode's Constructor and setters under the renamed name node.ComposeNodeFactory. */
public class ComposeNodeFactory extends ComposeNodeModifier {
    /** ComposeUiNode.Companion (the holder of the constructor and setters). */
    public static final nodes.ComposeNodeFactory INSTANCE = new nodes.ComposeNodeFactory("Constructor");
    /** The same holder under the name Companion, as the decompiled code also reads it. */
    public static final nodes.ComposeNodeFactory Companion = INSTANCE;

    public ComposeNodeFactory(String name) {
        super(name);
    }
}
