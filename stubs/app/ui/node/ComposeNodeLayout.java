// Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed holder app.ui.node.ComposeNodeLayout.
package app.ui.node;

/** Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed holder app.ui.node.ComposeNodeLayout. */
public final class ComposeNodeLayout {
    public static final NodeConstructor constructor = new NodeConstructor("Constructor");
    public static final NodeConstructor setMeasurePolicy = new NodeConstructor("SetMeasurePolicy");
    public static final NodeConstructor setCompositionLocals = new NodeConstructor("SetResolvedCompositionLocals");
    public static final NodeConstructor setCompositeKeyHash = new NodeConstructor("SetCompositeKeyHash");
    public static final NodeConstructor applyCompositeKeyHash = new NodeConstructor("ApplyOnDeactivatedNodeAssertion");
    public static final NodeConstructor setModifier = new NodeConstructor("SetModifier");

    private ComposeNodeLayout() {
    }
}
