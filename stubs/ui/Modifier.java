package ui;

/** Stand-in for Compose's Modifier under the name ui.Modifier (see h1.p_2). */
public interface Modifier extends h1.p_2 {
    /** Modifier.then. */
    default Modifier then(h1.p_2 other) {
        return (Modifier) h1.CombinedModifier.combine(this, other);
    }
}
