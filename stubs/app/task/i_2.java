// Stand-in for the lambda of Compose foundation's TextFieldKeyInput that applies a KeyCommand to a
// TextFieldPreparedSelection, under its obfuscated name app.task.i_2 (captures, case id).
package app.task;

public final class i_2 implements q9.l_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public i_2(Object first, Object second, Object third, int caseId) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = caseId;
    }

    /** The commands move the cursor or delete by layout; nothing is laid out here, so none changes the value. */
    @Override
    public Object h(Object preparedSelection) {
        return c9.a0_2.a;
    }
}
