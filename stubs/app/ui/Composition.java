// Stand-in for Compose's CompositionImpl (its slot table entries) under the renamed name app.ui.Composition.
package app.ui;

public class Composition {
    public final Slots slots = new Slots();

    /** The slot table; entries are the values kept in its slots. */
    public static class Slots {
        public final java.util.List<Object> entries = new java.util.ArrayList<>();
    }
}
