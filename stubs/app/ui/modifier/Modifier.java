package app.ui.modifier;

/**
 * Stand-in for Compose's Modifier under the name app.ui.modifier.Modifier (it extends h1.p_2 and
 * ui.Modifier; modifier.Modifier and modifiers.Modifier extend it).
 */
public interface Modifier extends ui.Modifier {
    @Override
    default Modifier then(h1.p_2 other) {
        return (Modifier) h1.CombinedModifier.combine(this, other);
    }
}
