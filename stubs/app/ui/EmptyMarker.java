package app.ui;

/** Stand-in for Compose's Composer.Empty marker type under the name app.ui.EmptyMarker. */
public class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
