// Stand-in for Compose's ColumnScope under its obfuscated name u.v_2.
package u;

/** Stand-in for Compose's ColumnScope under its obfuscated name u.v_2. */
public interface v_2 {
    /** The scope a Column stand-in gives its content (ColumnScopeInstance). */
    v_2 INSTANCE = o0.Scopes.ANY;

    /** A ColumnScope modifier (align/weight); layout only, so the modifier stays as it is. */
    static app.ui.modifier.Modifier a(h1.p_2 modifier) {
        return o0.Slots.mod(modifier);
    }
}
