// Stand-in for Compose's ComposedModifierKt (materialize) under the renamed holder modifier.ModifierChainKt.
package modifier;

/** Stand-in for Compose's ComposedModifierKt (materialize) under the renamed holder modifier.ModifierChainKt. */
public class ModifierChainKt {
    protected ModifierChainKt() {
    }

    /** A modifier of another name, as one of the lowest name (its decorations stay visible to the tree). */
    static final class Wrapped implements modifiers.Modifier, platform.UiTree.ModifierChain {
        final h1.p_2 inner;

        Wrapped(h1.p_2 inner) {
            this.inner = inner;
        }

        @Override
        public Object[] modifierParts() {
            return new Object[] {inner};
        }
    }

    /** The modifier under the lowest Modifier name. */
    public static modifiers.Modifier wrap(h1.p_2 modifier) {
        if (modifier instanceof modifiers.Modifier) {
            return (modifiers.Modifier) modifier;
        }
        if (modifier == null || modifier instanceof h1.m_2) {
            return ModifierCompanion.INSTANCE;
        }
        return new Wrapped(modifier);
    }

    /** materialize(modifier, composer): nothing is composed into modifiers here. */
    public static modifiers.Modifier materialize(h1.p_2 modifier, app.ui.Composer composer) {
        return wrap(modifier);
    }
}
