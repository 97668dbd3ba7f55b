package app.call2;

/**
 * The label of the contact form's save button (ContactListPanel remembers it with dense, set while
 * another contact job, such as an import, keeps the form from saving): kind 0 shows 保存, or 请稍候.
 */
public final class ChildDrawTask implements q9.q_2 {
    public final int kind;
    public final boolean dense;

    public ChildDrawTask(int kind, boolean dense) {
        this.kind = kind;
        this.dense = dense;
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changedArg) {
        r0.e0_2 composer = (r0.e0_2) composerArg;
        o0.t3_2.b(this.dense ? "请稍候" : "保存", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return c9.a0_2.a;
    }
}
