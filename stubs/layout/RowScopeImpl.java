// Stand-in for Compose's RowScopeInstance under the renamed name layout.RowScopeImpl.
package layout;

/** Stand-in for Compose's RowScopeInstance under the renamed name layout.RowScopeImpl. */
public final class RowScopeImpl implements u.d1_2 {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }

    /** weight(modifier, weight). */
    public static modifiers.Modifier weight(h1.p_2 modifier, float weight) {
        return BoxLayoutHelper.weight(modifier, weight);
    }
}
