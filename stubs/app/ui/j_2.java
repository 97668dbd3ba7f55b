package app.ui;

/** Stand-in for Compose's Composer.Companion under the name app.ui.j_2 (a is Composer.Empty). */
public final class j_2 {
    public static final r0.c_2 a = r0.j_2.a;

    private j_2() {
    }
}
