// Stand-in for Compose's materialize under the renamed holder modifiers.ModifierChainKt (as modifier.ModifierChainKt).
package modifiers;

/** Stand-in for Compose's materialize under the renamed holder modifiers.ModifierChainKt (as modifier.ModifierChainKt). */
public final class ModifierChainKt extends modifier.ModifierChainKt {
    private ModifierChainKt() {
    }
}
