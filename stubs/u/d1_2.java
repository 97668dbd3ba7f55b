// Stand-in for Compose's RowScope under its obfuscated name u.d1_2.
package u;

/** Stand-in for Compose's RowScope under its obfuscated name u.d1_2. */
public interface d1_2 {
    /** The scope a Row stand-in gives its content (RowScopeInstance). */
    d1_2 INSTANCE = o0.Scopes.ANY;

    /** Modifier.weight(weight) with fill = true. */
    static app.ui.modifier.Modifier a(h1.p_2 modifier, float weight) {
        return o0.Slots.mod(modifier.d(new q0_2(weight, true)));
    }
}
