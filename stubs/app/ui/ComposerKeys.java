package app.ui;

/** Stand-in for Compose's Composer.Companion under the name app.ui.ComposerKeys. */
public final class ComposerKeys {
    /** Composer.Empty: the same object as r0.j_2.a. */
    public static final r0.c_2 EMPTY = r0.j_2.a;
    public static final r0.c_2 Empty = r0.j_2.a;

    private ComposerKeys() {
    }
}
