// Stand-in for Compose foundation's TextFieldScrollKt under its obfuscated name b0.w0_2: j is
// getCursorRectInScroller, which app.task.TextFieldParts does.
package b0;

public final class w0_2 {
    private w0_2() {
    }

    /** getCursorRectInScroller(density, cursorOffset, transformedText, textLayoutResult, rtl, textFieldWidth). */
    public static n1.c_2 j(Object density, int cursorOffset, w2.c0_2 transformedText, r2.j0_2 textLayoutResult, boolean rtl,
            int textFieldWidth) {
        return app.task.TextFieldParts.cursorRectInScroller(density, cursorOffset, transformedText, textLayoutResult, rtl,
                textFieldWidth);
    }
}
