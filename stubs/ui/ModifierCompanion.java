package ui;

/** Stand-in for the Modifier companion (the empty modifier) under the name ui.ModifierCompanion. */
public class ModifierCompanion extends h1.m_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    protected ModifierCompanion() {
    }
}
