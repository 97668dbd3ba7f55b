package h1;

/**
 * Stand-in for Compose's Modifier under its obfuscated name h1.p_2, the highest of the Modifier
 * names (ui.Modifier and app.ui.modifier.Modifier extend it). d is Modifier.then; a chain is a
 * CombinedModifier that platform.UiTree.applyModifier walks to the end.
 */
public interface p_2 {
    /** then(other). */
    default p_2 d(p_2 other) {
        return CombinedModifier.combine(this, other);
    }
}
