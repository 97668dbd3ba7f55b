// Stand-in for Compose foundation's VerticalScrollLayoutModifier (a multi-line text field's
// scroll) under the obfuscated name b0.j2: the scroller position, cursor offset, transformed text
// and layout result that its placement (app.task.SlotUpdateAction kind 0) reads. It is a Modifier
// (a layout modifier; nothing is measured in the plain renderer). app.task.j2 extends it.
package b0;

public class j2 implements modifiers.Modifier {
    public final b2_2 a;
    public final int b;
    public final w2.c0_2 c;
    public final q9.a_2 d;

    public j2(b2_2 scrollerPosition, int cursorOffset, w2.c0_2 transformedText, q9.a_2 textLayoutResultProvider) {
        this.a = scrollerPosition;
        this.b = cursorOffset;
        this.c = transformedText;
        this.d = textLayoutResultProvider;
    }
}
