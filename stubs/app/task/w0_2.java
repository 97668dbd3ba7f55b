// Stand-in for Compose foundation's text-field handle composables (TextFieldCursorHandle) under the obfuscated name app.task.w0_2.
package app.task;

/** Stand-in for Compose foundation's text-field handle composables under the obfuscated name app.task.w0_2. */
public final class w0_2 {
    private w0_2() {
    }

    /** validateMinMaxLines(minLines, maxLines). */
    public static void y(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * The text field's context-menu area (modifier, manager, content, composer, changed): the
     * content in a box; there is no context menu on the plain tree.
     */
    public static void g(h1.p_2 modifier, m0.w1_2 manager, Object content, app.ui.Composer composer, int changed) {
        o0.Slots.box(modifier, () -> o0.Slots.content(content, null, composer));
    }

    /** TextFieldCursorHandle(manager, composer, changed): no selection handles are shown here. */
    public static void i(m0.w1_2 manager, app.ui.Composer composer, int changed) {
    }
}
