// Stand-in for Compose foundation's DeadKeyCombiner under its obfuscated name app.task.k0_2.
package app.task;

public final class k0_2 {
    /** deadKeyCode: the accent of the last dead key, kept for the next key press. */
    public Integer a;
}
