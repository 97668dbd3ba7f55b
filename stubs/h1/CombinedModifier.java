package h1;

/**
 * Stand-in for Compose's CombinedModifier: outer, then inner (what Modifier.then makes). It
 * implements the lowest Modifier name (modifiers.Modifier), so it passes every name.
 */
public final class CombinedModifier implements modifiers.Modifier, platform.UiTree.ModifierChain {
    public final p_2 outer;
    public final p_2 inner;

    public CombinedModifier(p_2 outer, p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** Modifier.then: the empty modifier drops out. */
    public static p_2 combine(p_2 outer, p_2 inner) {
        if (inner == null || inner instanceof m_2) {
            return outer;
        }
        if (outer == null || outer instanceof m_2) {
            return inner;
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public Object[] modifierParts() {
        return new Object[] {outer, inner};
    }
}
