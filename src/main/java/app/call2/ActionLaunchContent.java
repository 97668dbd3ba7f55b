/*
 * Two-argument function that calls CallScreenKt.CallStatusText again with the stored state,
 * callback and flag value; both variant branches do exactly the same thing.
 */
package app.call2;

import c9.Unit;
import q9.Function0;
import q9.Function2;

public final class ActionLaunchContent implements Function2 {
    public final int variant;
    public final HomeState state;
    public final Function0 callback;
    /**
     * Despite its name, this is used only as flag bits for the call below.
     */
    public final int requestCode;

    public ActionLaunchContent(HomeState homeState, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.state = homeState;
        this.callback = function0;
        this.requestCode = i;
    }

    @Override // q9.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        r0.e0_2 composer = (r0.e0_2) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // The low bit is set before the value goes through r0.p_2.B, so a stored 4 becomes
                // 5 and a stored 5 stays 5.
                int iUpdateChangedFlags = r0.p_2.B(this.requestCode | 1);
                CallScreenKt.CallStatusText(this.state, this.callback, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = r0.p_2.B(this.requestCode | 1);
                CallScreenKt.CallStatusText(this.state, this.callback, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
