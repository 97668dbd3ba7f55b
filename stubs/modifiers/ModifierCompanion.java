// Stand-in for the Modifier companion under the renamed name modifiers.ModifierCompanion (an empty modifier, as modifier.ModifierCompanion).
package modifiers;

/** Stand-in for the Modifier companion under the renamed name modifiers.ModifierCompanion (an empty modifier, as modifier.ModifierCompanion). */
public class ModifierCompanion extends modifier.ModifierCompanion {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    protected ModifierCompanion() {
    }
}
