// Stand-in for Compose's semantics modifier under the renamed holder semantics.Semantics (as o2.n_2.a).
package semantics;

/** Stand-in for Compose's semantics modifier under the renamed holder semantics.Semantics (as o2.n_2.a). */
public final class Semantics {
    private Semantics() {
    }

    public static modifiers.Modifier semantics(h1.p_2 modifier, boolean mergeDescendants, Object properties) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
