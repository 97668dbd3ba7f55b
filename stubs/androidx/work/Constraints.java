// Stand-in for androidx.work.Constraints: what a work needs before it runs. The stand-in WorkManager
// records them and runs the work at once (the host counts as connected, charging and idle).
// Chain of names: androidx.work.Constraints <- worker.Constraints <- f5.e_2.
package androidx.work;

import java.util.Collections;
import java.util.Set;

/**
 * Unlike androidx, whose Constraints compare by value, this stub overrides neither equals nor
 * hashCode, so two instances with the same settings are unequal unless they are the same object.
 */
public class Constraints {

    public static final f5.e_2 NONE = new f5.e_2(new o5.f_2(null), NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, Collections.emptySet());

    public final Object requiredNetworkRequest;
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set<?> contentUriTriggers;

    protected Constraints(Object requiredNetworkRequest, Object requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
                          boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
                          long contentTriggerMaxDelayMillis, Set<?> contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = (NetworkType) requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers == null ? Collections.emptySet() : contentUriTriggers;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public boolean requiresCharging() {
        return requiresCharging;
    }

    @Override
    public String toString() {
        return "Constraints{requiredNetworkType=" + requiredNetworkType + ", requiresCharging=" + requiresCharging
                + ", requiresDeviceIdle=" + requiresDeviceIdle + ", requiresBatteryNotLow=" + requiresBatteryNotLow
                + ", requiresStorageNotLow=" + requiresStorageNotLow + "}";
    }
}
