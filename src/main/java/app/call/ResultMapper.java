/*
 * Maps a state value to a new one according to kind, with enabled as the only per-instance input.
 * Kinds 0 to 5 return a copied CallUiState, ControlsState or HomeState in which enabled decides
 * one field. The remaining kinds cast the value to o2.x_2, pass it with enabled to o2.v_2 and
 * return c9.a0_2.a. Any kind not listed, including values above 8, takes the default branch.
 */
package app.call;

import app.controls.ControlsState;
import app.call2.HomeState;

public final class ResultMapper implements q9.l_2 {
    public final int kind;
    public final boolean enabled;

    public ResultMapper(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object h(Object value) {
        // value is cast without a check, so a value whose type does not match kind throws
        // ClassCastException; kind is fixed at construction.
        switch (kind) {
            case 0:
                return CallUiState.copy$default((CallUiState) value, false, enabled, null, null, false, null, 123);
            case 1:
                // The three ControlsState cases differ only in which boolean position receives
                // enabled: first here, third in case 2, second in case 3.
                return ControlsState.copy$default((ControlsState) value, enabled, false, false, 6);
            case 2:
                return ControlsState.copy$default((ControlsState) value, false, false, enabled, 3);
            case 3:
                return ControlsState.copy$default((ControlsState) value, false, enabled, false, 5);
            case 4:
                // The decompiled code names the home state PhoneUiState here; it is HomeState.
                // Both branches set a fixed message; which one is chosen depends only on enabled.
                return HomeState.copy$default((HomeState) value, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, false,
                        enabled
                        ? "\u6743\u9650\u5df2\u5f00\u542f\uff0c\u8bf7\u518d\u6b21\u70b9\u51fb\u521a\u624d\u7684\u7535\u8bdd\u64cd\u4f5c"
                        : "\u672a\u5f00\u542f\u6743\u9650\uff0c\u5176\u4ed6\u529f\u80fd\u4ecd\u53ef\u6b63\u5e38\u4f7f\u7528",
                        null, null, null, null, null, null, 531628031);
            // Unlike case 4, enabled true clears the message to null, and only the disabled branch
            // sets text.
            case 5:
                return HomeState.copy$default((HomeState) value, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, false,
                        enabled ? null
                        : "\u7535\u8bdd\u72b6\u6001\u5df2\u7ecf\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5",
                        null, null, null, null, null, null, 531628031);
            // Cases 6 and 8 run the same two calls, c with 4 then d with enabled; case 7 and the
            // default run only d.
            case 6:
                {
                    o2.x_2 receiver = (o2.x_2) value;
                    o2.v_2.c(receiver, 4);
                    o2.v_2.d(receiver, enabled);
                    return c9.a0_2.a;
                }
            case 7:
                {
                    o2.x_2 receiver = (o2.x_2) value;
                    o2.v_2.d(receiver, enabled);
                    return c9.a0_2.a;
                }
            case 8:
                {
                    o2.x_2 receiver = (o2.x_2) value;
                    o2.v_2.c(receiver, 4);
                    o2.v_2.d(receiver, enabled);
                    return c9.a0_2.a;
                }
            default:
                {
                    o2.x_2 receiver = (o2.x_2) value;
                    o2.v_2.d(receiver, enabled);
                    return c9.a0_2.a;
                }
        }
    }
}
