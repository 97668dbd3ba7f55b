// Stand-in for Compose foundation's TextFieldScrollerPosition under its obfuscated name b0.b2_2.
package b0;

/**
 * Stand-in for Compose foundation's TextFieldScrollerPosition (orientation, initial offset) under
 * its obfuscated name b0.b2_2: the same type as app.task.b2_2 and app.task.LayoutState, which do
 * the work; a_3 is its offset state and a(...) its update.
 */
public class b2_2 extends app.task.b2_2 {
    /** The offset state (getFloatValue is g). */
    public final app.task.LayoutState.Offset a_3;

    public b2_2(q.c2_2 orientation, float initialOffset) {
        super(orientation, initialOffset);
        this.a_3 = offsetState;
    }

    /** update(orientation, cursorRect, containerSize, textFieldSize). */
    public void a(q.c2_2 orientation, n1.c_2 cursorRect, int containerSize, int textFieldSize) {
        update(orientation, cursorRect, containerSize, textFieldSize);
    }
}
