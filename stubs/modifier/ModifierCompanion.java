// Stand-in for the Modifier companion (the empty modifier) under the renamed name modifier.ModifierCompanion.
package modifier;

/** Stand-in for the Modifier companion (the empty modifier) under the renamed name modifier.ModifierCompanion. */
public class ModifierCompanion extends app.ui.modifier.ModifierCompanion implements modifiers.Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Companion = INSTANCE;

    protected ModifierCompanion() {
    }

    @Override
    public h1.p_2 d(h1.p_2 other) {
        return other == null ? this : ModifierChainKt.wrap(other);
    }

    @Override
    public modifiers.Modifier then(h1.p_2 other) {
        return other == null ? this : ModifierChainKt.wrap(other);
    }
}
