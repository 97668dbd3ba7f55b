package app.call2;

import app.calling.AccessibleDevice;

/**
 * The click of a line in the line pickers: it closes the picker sheet (its visible state) and
 * hands the choice on. Kind 0 is 查看号码 (selectLine with the line's id), kind 1 the line a call
 * is dialled from (the line itself).
 */
public final class ClearErrorAction implements q9.a_2 {
    public final q9.l_2 onSelect;
    public final AccessibleDevice line;
    public final r0.u0_2 visibleState;
    public final int kind;

    public ClearErrorAction(q9.l_2 onSelect, AccessibleDevice line, r0.u0_2 visibleState, int kind) {
        this.onSelect = onSelect;
        this.line = line;
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.visibleState.setValue(Boolean.FALSE);
        this.onSelect.h(this.kind == 0 ? this.line.deviceId : this.line);
        return c9.a0_2.a;
    }
}
