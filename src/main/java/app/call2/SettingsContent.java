/*
 * Stores the values for the ended-call content. When invoked with the composer and an Integer, it
 * passes all twelve fields unchanged and in field order to CallScreenKt.CallEndedContent, along
 * with the composer and r0.p_2.B(521).
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.calling.CallEntry;

public final class SettingsContent implements q9.p_2 {
    public final CallEntry account;
    public final AccessibleDevice request;
    public final LocalTimeDisplay navigator;
    public final String token;
    public final boolean enabled;
    public final boolean visible;
    public final q9.a_2 onDone;
    public final q9.a_2 onCancel;
    public final q9.a_2 onRetry;
    public final q9.a_2 onLoad;
    public final q9.a_2 onError;
    public final h1.p_2 modifier;

    public SettingsContent(CallEntry account, AccessibleDevice request, LocalTimeDisplay navigator, String token, boolean enabled,
            boolean visible, q9.a_2 onDone, q9.a_2 onCancel, q9.a_2 onRetry, q9.a_2 onLoad, q9.a_2 onError, h1.p_2 modifier,
            int flags) {
        this.account = account;
        this.request = request;
        this.navigator = navigator;
        this.token = token;
        this.enabled = enabled;
        this.visible = visible;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onLoad = onLoad;
        this.onError = onError;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // object2 must be a non-null Integer, because the cast and getClass throw otherwise. Its
        // value is not used, and the flag comes from the fixed 521.
        final r0.e0_2 composer2 = (r0.e0_2)object;
        ((Integer)object2).getClass();
        final int n = r0.p_2.B(521);
        CallScreenKt.CallEndedContent(this.account, this.request, this.navigator, this.token, this.enabled, this.visible, this.onDone, this.onCancel, this.onRetry, this.onLoad, this.onError, this.modifier, composer2, n);
        return c9.a0_2.a;
    }
}
