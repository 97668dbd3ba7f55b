package app.ui.modifier;

/** Stand-in for the Modifier companion under the name app.ui.modifier.ModifierCompanion. */
public class ModifierCompanion extends ui.ModifierCompanion {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    protected ModifierCompanion() {
    }
}
