// Stand-in for Compose foundation's KeyCommand under its obfuscated name app.task.u0_2.
package app.task;

public final class u0_2 {
    /** editsText: the command runs only while the field is editable. */
    public final boolean d;

    public u0_2(boolean editsText) {
        this.d = editsText;
    }
}
