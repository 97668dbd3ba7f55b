// Stand-in for ComposeUiNode's Constructor and setters under the renamed name nodes.ComposeNodeFactory, the lowest of the setter names: every setter object is...
package nodes;

/**
 * Stand-in for ComposeUiNode's Constructor and setters under the renamed name
 * nodes.ComposeNodeFactory, the lowest of the setter names: every setter object is one.
 */
public class ComposeNodeFactory extends ComposeNodeModifier {
    /** ComposeUiNode.Constructor. */
    public static final ComposeNodeFactory Constructor = new ComposeNodeFactory("Constructor");

    public ComposeNodeFactory(String name) {
        super(name);
    }
}
