// Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed holder nodes.ComposeNodeLayout.
package nodes;

/**
 * Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed holder
 * nodes.ComposeNodeLayout. Each setter carries the name of the g2.f_2 setter it stands for.
 */
public final class ComposeNodeLayout {
    public static final ComposeNodeFactory CONSTRUCTOR = ComposeNodeFactory.Constructor;
    public static final ComposeNodeFactory SET_MEASURE_POLICY = new ComposeNodeFactory("SetMeasurePolicy");
    public static final ComposeNodeFactory SET_LOCALS = new ComposeNodeFactory("SetResolvedCompositionLocals");
    public static final ComposeNodeFactory SET_KEY_HASH = new ComposeNodeFactory("SetCompositeKeyHash");
    public static final ComposeNodeFactory APPLY_KEY_HASH = new ComposeNodeFactory("ApplyOnDeactivatedNodeAssertion");
    public static final ComposeNodeFactory SET_MODIFIER = new ComposeNodeFactory("SetModifier");

    public static final ComposeNodeFactory setter = CONSTRUCTOR;
    public static final ComposeNodeFactory measurePolicy = SET_MEASURE_POLICY;
    public static final ComposeNodeFactory compositionContext = SET_LOCALS;
    public static final ComposeNodeFactory hashKey = SET_KEY_HASH;
    public static final ComposeNodeFactory modifierSetter = APPLY_KEY_HASH;
    public static final ComposeNodeFactory modifier = SET_MODIFIER;

    private ComposeNodeLayout() {
    }
}
