package app.ui.modifier;

/** Stand-in for Compose's Alignment.Companion under the name app.ui.modifier.Alignments. */
public final class Alignments {
    public static final ui.Alignment CENTER = new ui.Alignment("Center");

    private Alignments() {
    }
}
