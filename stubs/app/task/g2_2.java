// Stand-in for Compose foundation's UndoManager (legacy text field) under its obfuscated name app.task.g2_2.
package app.task;

public final class g2_2 {
    /** forceNextSnapshot. */
    public boolean e;
}
