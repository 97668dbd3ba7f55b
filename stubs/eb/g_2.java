package eb;

import android.content.Context;
import android.os.Process;
import android.telephony.PhoneNumberUtils;
import app.ui.Composer;

/**
 * Stand-in for the library functions gathered under the obfuscated name eb.g_2 (it merges several
 * libraries' top-level functions): LifecycleEventEffect, ContextCompat.checkSelfPermission and
 * PhoneNumberUtils.formatNumberToE164.
 */
public final class g_2 {
    private g_2() {
    }

    /** ContextCompat.checkSelfPermission(context, permission): 0 granted, -1 denied. */
    public static int j(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** PhoneNumberUtils.formatNumberToE164(number, region). */
    public static String G(String number, String regionCode) {
        return PhoneNumberUtils.formatNumberToE164(number, regionCode);
    }

    /**
     * LifecycleEventEffect(event, lifecycleOwner, onEvent): calls onEvent each time the owner's
     * lifecycle (the composition's LocalLifecycleOwner when null) reaches the event, while composed.
     */
    public static void a(Object event, Object lifecycleOwner, Object onEvent, Composer composer, int changed) {
        Object owner = lifecycleOwner != null ? lifecycleOwner : composer.consume(h2.j0_2.d);
        runtime.LifecycleEffects.onEvent(event, owner, onEvent, composer);
    }
}
