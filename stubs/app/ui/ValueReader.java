// Stand-in for Compose's ValueHolder (a CompositionLocal's value source) under the name app.ui.ValueReader.
package app.ui;

/** Compose's ValueHolder: gives a CompositionLocal's value, read against the local map in scope. */
public interface ValueReader {
    Object read(app.permissions.CompositionContext scope);
}
