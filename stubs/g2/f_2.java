package g2;

/**
 * Stand-in for ComposeUiNode.Companion's members under the obfuscated name g2.f_2: b the node
 * constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f
 * SetCompositeKeyHash, g the init block. Composer.applyNodeSetter tells them apart by identity.
 */
public final class f_2 {
    public static final a0_2 b = new a0_2();
    public static final e_2 c = new e_2("SetModifier");
    public static final e_2 d = new e_2("SetResolvedCompositionLocals");
    public static final e_2 e = new e_2("SetMeasurePolicy");
    public static final e_2 f = new e_2("SetCompositeKeyHash");
    public static final d_2 g = new d_2();

    private f_2() {
    }
}
