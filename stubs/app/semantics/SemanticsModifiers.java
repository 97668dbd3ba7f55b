// Stand-in for Compose's semantics modifier under the renamed holder app.semantics.SemanticsModifiers (as o2.n_2.a).
package app.semantics;

/** Stand-in for Compose's semantics modifier under the renamed holder app.semantics.SemanticsModifiers (as o2.n_2.a). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static modifiers.Modifier semantics(h1.p_2 modifier, boolean mergeDescendants, Object properties) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
