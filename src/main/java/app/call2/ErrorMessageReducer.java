/*
 * Reducer that writes one message into a HomeState copy explaining why dialing (kind 0), sending
 * SMS (kind 1) or sending MMS (any other kind) cannot go ahead. The message is picked from the
 * lines list, the locked number and the selected line id of the HomeState captured at
 * construction, while the copy is made from the state passed to invoke.
 */
package app.call2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ErrorMessageReducer implements Function1 {
    public final int kind;
    public final ArrayList lines;
    public final String lockedNumber;
    public final HomeState homeState;

    public ErrorMessageReducer(ArrayList arrayList, String str, HomeState homeState, int i) {
        this.kind = i;
        this.lines = arrayList;
        this.lockedNumber = str;
        this.homeState = homeState;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeState state = (HomeState) obj;
        switch (this.kind) {
            case 0:
                // Checks run in order and the first match wins: no lines at all, then a locked
                // number for the record, then an unusable selected line, otherwise a prompt to
                // pick a line first. Example: lines non-empty, lockedNumber null and
                // selectedLineId set give the third text.
                return HomeState.copy(state, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, false,
                        this.lines.isEmpty() ? "当前没有可拨号的号码"
                        : this.lockedNumber != null ? "这条记录对应的号码不能拨号"
                        : this.homeState.selectedLineId != null ? "当前选择的号码不能拨号"
                        : "请先选择要使用的号码", null, null, null, null,
                        null, null, 532676607);
            case 1:
                return HomeState.copy(state, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, false,
                        this.lines.isEmpty() ? "当前没有可发送短信的号码"
                        : this.lockedNumber != null ? "这个对话当前不能发送短信"
                        : this.homeState.selectedLineId != null ? "当前选择的号码不能发送短信"
                        : "请先选择要使用的号码", null, null, null, null,
                        null, null, 532676607);
            default:
                return HomeState.copy(state, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, false,
                        this.lines.isEmpty() ? "当前没有可发送彩信的号码"
                        : this.lockedNumber != null ? "这个对话当前不能发送彩信"
                        : this.homeState.selectedLineId != null ? "当前选择的号码不能发送彩信"
                        : "请先选择要使用的号码", null, null, null, null,
                        null, null, 532676607);
        }
    }
}
