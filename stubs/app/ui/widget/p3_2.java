// Stand-in for Compose's ColorProducer under its obfuscated name app.ui.widget.p3_2.
package app.ui.widget;

/** Stand-in for Compose's ColorProducer (invoke is a(), a packed Color) under its obfuscated name app.ui.widget.p3_2. */
public interface p3_2 {
    long a();
}
