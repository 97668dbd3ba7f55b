// Stand-in for Compose foundation's legacy text field helpers (CoreTextFieldKt and
// TextFieldScrollKt) under the name app.task.TextFieldParts. No handle is drawn in the plain tree.
package app.task;

public final class TextFieldParts {
    private TextFieldParts() {
    }

    /**
     * getCursorRectInScroller: the cursor's rectangle in the field. Without a layout result the
     * cursor sits at the start, the full height of nothing.
     */
    public static n1.c_2 cursorRectInScroller(Object density, int cursorOffset, w2.c0_2 transformedText,
            r2.j0_2 textLayoutResult, boolean rtl, int textFieldWidth) {
        return new n1.c_2(0f, 0f, 0f, 0f);
    }

    /** SelectionToolbarAndHandles(manager, show): nothing drawn. */
    public static void selectionHandles(Object manager, boolean show, Object composer, int changed) {
    }

    /** TextFieldCursorHandle(manager): nothing drawn. */
    public static void cursorHandle(Object manager, Object composer, int changed) {
    }
}
