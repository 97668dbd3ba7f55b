// Stand-in for Compose foundation's TextFieldKeyInput (the legacy text field's hardware key handler)
// under its obfuscated name app.task.m1_2, with the fields ActionLambda case 0 reads.
package app.task;

import java.util.List;

public final class m1_2 {
    /** The field state whose d() is the current layout. */
    public interface LayoutSource {
        f2_2 d();
    }

    /** KeyMapping: the command of a key event, or null. */
    public interface KeyMapping {
        u0_2 a(android.view.KeyEvent event);
    }

    public final LayoutSource a;
    /** value. */
    public final w2.w_2 c;
    /** editable. */
    public final boolean d;
    /** preparedSelectionState. */
    public final m0.a2_2 f;
    /** offsetMapping. */
    public final w2.p_2 g;
    /** undoManager (may be null). */
    public final g2_2 h;
    public final k0_2 i;
    public final KeyMapping j;
    /** onValueChange. */
    public final q9.l_2 k;

    public m1_2(LayoutSource state, w2.w_2 value, boolean editable, m0.a2_2 preparedSelectionState, w2.p_2 offsetMapping,
            g2_2 undoManager, k0_2 deadKeyCombiner, KeyMapping keyMapping, q9.l_2 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.f = preparedSelectionState;
        this.g = offsetMapping;
        this.h = undoManager;
        this.i = deadKeyCombiner;
        this.j = keyMapping;
        this.k = onValueChange;
    }

    /** apply(commands): each commit-text command replaces the selection and puts the cursor after it. */
    public void a(List commands) {
        String text = c.a.toString();
        long selection = c.b;
        for (Object command : commands) {
            if (!(command instanceof w2.a_2)) {
                continue;
            }
            int start = Math.min((int) (selection >> 32), (int) selection);
            int end = Math.max((int) (selection >> 32), (int) selection);
            start = Math.max(0, Math.min(start, text.length()));
            end = Math.max(start, Math.min(end, text.length()));
            String inserted = ((w2.a_2) command).a_3.toString();
            text = text.substring(0, start) + inserted + text.substring(end);
            long cursor = start + inserted.length();
            selection = cursor << 32 | cursor;
        }
        k.h(new w2.w_2(new r2.g_2(text), selection, null));
    }
}
