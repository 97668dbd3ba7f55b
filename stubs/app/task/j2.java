// Stand-in for Compose foundation's VerticalScrollLayoutModifier under the obfuscated name
// app.task.j2, as app.task.StyledTextContent makes it: the same type as b0.j2, which it extends.
// The scroller positions the code makes are b0.b2_2s (app.draw.DispatchTask's), hence the cast.
package app.task;

public final class j2 extends b0.j2 {
    public j2(b2_2 scrollerPosition, int cursorOffset, w2.c0_2 transformedText, q9.a_2 textLayoutResultProvider) {
        super((b0.b2_2) scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider);
    }
}
