/*
 * Two-argument callback that forwards its stored control, flags and modifier to
 * CallScreenKt.CallControlPanel with the composer it receives.
 */
package app.call2;

import c9.Unit;
import q9.Function2;

public final class CallScreenContent implements Function2 {
    public final CallControl control;
    public final boolean enabled;
    public final boolean compact;
    public final h1.p_2 modifier;

    public CallScreenContent(CallControl callControl, boolean enabled, boolean compact, h1.p_2 modifier, int changed) {
        this.control = callControl;
        this.enabled = enabled;
        this.compact = compact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.e0_2 composer = (r0.e0_2) composerArg;
        // The flag value passed on is r0.p_2.B(3073) on every call, whatever changedArg holds.
        int changed = r0.p_2.B(3073);
        CallScreenKt.CallControlPanel(this.control, this.enabled, this.compact, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
