package app.screen;

import app.calling.AccessibleDevice;

/**
 * Card bodies of the account tab, composable lambdas (composer, changed). Kind 17 is a line of 我的号码:
 * its label and number, marked 当前线路 when it is the selected line (the card itself selects it).
 */
public final class RowContent implements q9.p_2 {
    public final int kind;
    public final String selectedLineId;
    public final AccessibleDevice line;

    public RowContent(int kind, String selectedLineId, AccessibleDevice line) {
        this.kind = kind;
        this.selectedLineId = selectedLineId;
        this.line = line;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        AccessibleDevice line = this.line;
        o0.Slots.container("Column", h1.m_2.a, () -> {
            String label = line.lineLabel != null && !line.lineLabel.isEmpty() ? line.lineLabel : "线路";
            o0.t3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            o0.t3_2.b(line.lineNumber != null ? line.lineNumber : "号码未知", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, c, 0, 0, 131070);
            if (line.deviceId.equals(this.selectedLineId)) {
                o0.t3_2.b("当前线路", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            }
        });
        return c9.a0_2.a;
    }
}
