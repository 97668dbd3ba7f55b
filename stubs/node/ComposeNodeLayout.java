// Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed holder node.ComposeNodeLayout: the same setter objects as...
package node;

import nodes.ComposeNodeFactory;

/**
 * Stand-in for ComposeUiNode.Companion's constructor and setters under the renamed holder
 * node.ComposeNodeLayout: the same setter objects as nodes.ComposeNodeLayout, under every field
 * name the renamed code uses.
 */
public final class ComposeNodeLayout {
    private static final ComposeNodeFactory CTOR = nodes.ComposeNodeLayout.CONSTRUCTOR;
    private static final ComposeNodeFactory POLICY = nodes.ComposeNodeLayout.SET_MEASURE_POLICY;
    private static final ComposeNodeFactory LOCALS = nodes.ComposeNodeLayout.SET_LOCALS;
    private static final ComposeNodeFactory HASH = nodes.ComposeNodeLayout.SET_KEY_HASH;
    private static final ComposeNodeFactory APPLY = nodes.ComposeNodeLayout.APPLY_KEY_HASH;
    private static final ComposeNodeFactory MODIFIER = nodes.ComposeNodeLayout.SET_MODIFIER;

    public static final ComposeNodeFactory constructor = CTOR;
    public static final ComposeNodeFactory CONSTRUCTOR = CTOR;
    public static final ComposeNodeFactory Constructor = CTOR;
    public static final ComposeNodeFactory setter = CTOR;

    public static final ComposeNodeFactory setMeasurePolicy = POLICY;
    public static final ComposeNodeFactory SET_MEASURE_POLICY = POLICY;
    public static final ComposeNodeFactory SetMeasurePolicy = POLICY;
    public static final ComposeNodeFactory measurePolicy = POLICY;

    public static final ComposeNodeFactory setLocalMap = LOCALS;
    public static final ComposeNodeFactory SET_COMPOSITION_LOCAL_MAP = LOCALS;
    public static final ComposeNodeFactory SetLocals = LOCALS;
    public static final ComposeNodeFactory SET_LOCALS = LOCALS;
    public static final ComposeNodeFactory compositionLocal = LOCALS;

    public static final ComposeNodeFactory setKeyHash = HASH;
    public static final ComposeNodeFactory SET_COMPOSITE_KEY_HASH = HASH;
    public static final ComposeNodeFactory SetKeyHash = HASH;
    public static final ComposeNodeFactory SET_KEY_HASH = HASH;
    public static final ComposeNodeFactory density = HASH;

    public static final ComposeNodeFactory APPLY_KEY_HASH = APPLY;
    public static final ComposeNodeFactory ApplyKeyHash = APPLY;
    public static final ComposeNodeFactory ON_UPDATE = APPLY;
    public static final ComposeNodeFactory modifierOp = APPLY;
    public static final ComposeNodeFactory nodeCheck = APPLY;

    public static final ComposeNodeFactory setModifier = MODIFIER;
    public static final ComposeNodeFactory SET_MODIFIER = MODIFIER;
    public static final ComposeNodeFactory SetModifier = MODIFIER;
    public static final ComposeNodeFactory modifierProp = MODIFIER;

    private ComposeNodeLayout() {
    }
}
