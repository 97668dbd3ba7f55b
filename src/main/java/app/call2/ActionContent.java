/*
 * Carries the arguments for one of two call-screen pieces and, when f runs, forwards them with the
 * composer. Kind 0 treats data and extra as two Strings for CallStatusLabel. Any other kind treats
 * them as an ArrayList and an AccessibleDevice for NumberDisplay.
 */
package app.call2;

import app.calling.AccessibleDevice;
import java.io.Serializable;
import java.util.ArrayList;

public final class ActionContent implements q9.p_2 {
    /**
     * Decides how data and extra are cast in f; if the stored objects do not match that kind's
     * types, f throws ClassCastException.
     */
    public final int kind;
    public final Serializable data;
    public final Object extra;
    public final boolean enabled;
    public final q9.a_2 onClick;
    public final int changedFlags;

    public ActionContent(Serializable data, Object extra, boolean enabled, q9.a_2 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                final String number = (String)this.data;
                final String message = (String)this.extra;
                final r0.e0_2 composer4 = (r0.e0_2)object;
                ((Integer)object2).getClass();
                // The low bit is forced on before r0.p_2.B, e.g. changedFlags 4 becomes 5 and 5
                // stays 5.
                final int n2 = r0.p_2.B(this.changedFlags | 1);
                CallScreenKt.CallStatusLabel(number, message, this.enabled, this.onClick, composer4, n2);
                break;
            }
            default: {
                final ArrayList devices = (ArrayList)this.data;
                final AccessibleDevice initialDevice = (AccessibleDevice)this.extra;
                final r0.e0_2 composer2 = (r0.e0_2)object;
                ((Integer)object2).getClass();
                final int n = r0.p_2.B(this.changedFlags | 1);
                CallScreenKt.NumberDisplay(devices, initialDevice, this.enabled, this.onClick, composer2, n);
                break;
            }
        }
        return c9.a0_2.a;
    }
}
