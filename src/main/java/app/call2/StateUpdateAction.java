/*
 * No-argument action that updates state or forwards a value, chosen by type. Types 0 and 3 set a
 * Boolean state to false before invoking their callback. Types 2, 4 and default pass a value
 * derived from the captured object to a one-argument callback. Type 1 alone returns a new c9.p_2
 * instead of c9.a0_2.a.
 */
package app.call2;

import app.calling.AccessibleDevice;
import java.util.Objects;

public final class StateUpdateAction implements q9.a_2 {

    public final int type;
    public final Object update;
    public final Object value;

    public StateUpdateAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.update = obj;
        this.value = obj2;
    }

    @Override
    public final Object b() {
        switch (type) {
            case 0:
                q9.a_2 function0 = (q9.a_2) this.update;
                ((r0.u0_2) this.value).setValue(Boolean.FALSE);
                function0.b();
                break;
            case 1:
                w.q_2 source = (w.q_2) this.update;
                r0.g2_2 state = (r0.u0_2) this.value;
                // Objects.requireNonNull throws if the state holds null rather than a Boolean.
                return new c9.p_2(source.i.c(), source.g(), Objects.requireNonNull((Boolean) state.getValue()));
            case 2:
                HomeState homeState = (HomeState) this.value;
                ((q9.l_2) this.update).h(Boolean.valueOf(!homeState.callMedia.microphoneMuted));
                break;
            case 3:
                q9.l_2 function1 = (q9.l_2) this.update;
                ((r0.u0_2) this.value).setValue(Boolean.FALSE);
                function1.h(null);
                break;
            case 4:
                ((q9.l_2) this.update).h(((AccessibleDevice) this.value).deviceId);
                break;
            default:
                ((q9.l_2) this.update).h(((CallPermissionPrompt) this.value).permission);
                break;
        }
        return c9.a0_2.a;
    }
}
