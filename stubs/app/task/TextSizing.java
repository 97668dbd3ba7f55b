// Stand-in for Compose foundation's computeSizeForDefaultText under the renamed name app.task.TextSizing: a
// packed IntSize (width high, height low) of one line of default text.
package app.task;

public final class TextSizing {
    private TextSizing() {
    }

    /** No text is measured here: one line is 1 wide and 20 high. */
    public static long measureDefault(Object style, Object density, Object fontResolver) {
        return (1L << 32) | 20L;
    }
}
