// Stand-in for Compose's Modifier under the renamed name modifier.Modifier.
package modifier;

/**
 * Stand-in for Compose's Modifier under the renamed name modifier.Modifier. It sits below the
 * other Modifier names (h1.p_2, ui.Modifier, app.ui.modifier.Modifier); modifiers.Modifier sits
 * below it, and the renamed layout functions give modifiers of that lowest name, so a modifier
 * they make passes every name.
 */
public interface Modifier extends app.ui.modifier.Modifier {
    /** then(other). */
    @Override
    default modifiers.Modifier then(h1.p_2 other) {
        return ModifierChainKt.wrap(h1.CombinedModifier.combine(this, other));
    }

    /** then(weight element) under the name the renamed code gives it. */
    default modifiers.Modifier applyWeight(h1.p_2 other) {
        return then(other);
    }
}
