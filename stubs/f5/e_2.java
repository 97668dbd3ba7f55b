// Stand-in for androidx.work.Constraints under its obfuscated name f5.e_2 (the most derived name).
package f5;

import java.util.Set;

public class e_2 extends worker.Constraints {

    public e_2(o5.f_2 requiredNetworkRequest, v_2 requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
               boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
               long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(requiredNetworkRequest, (worker.NetworkType) requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
