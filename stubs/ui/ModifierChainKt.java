package ui;

/** Stand-in for Compose's ComposedModifierKt under the name ui.ModifierChainKt. */
public final class ModifierChainKt {
    private ModifierChainKt() {
    }

    /** materializeModifier: the plain tree takes the modifier as it is. */
    public static <M extends h1.p_2> M materialize(M modifier, app.ui.Composer composer) {
        return modifier;
    }
}
