// Stand-in for Compose's SemanticsModifierKt under its obfuscated name o2.n_2.
package o2;

/** Stand-in for Compose's SemanticsModifierKt under its obfuscated name o2.n_2. */
public final class n_2 {
    private n_2() {
    }

    /** semantics(modifier, mergeDescendants, properties): no semantics here, the modifier stays. */
    public static app.ui.modifier.Modifier a(h1.p_2 modifier, boolean mergeDescendants, Object properties) {
        return o0.Slots.mod(modifier);
    }
}
