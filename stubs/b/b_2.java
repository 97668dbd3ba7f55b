// Stand-in for an R8 outline of API-33 framework calls under the obfuscated name b.b_2 (androidx.core's
// Api33Impl style): d() is the VibrationAttributes for a ringtone, used for the incoming-call
// vibration.
package b;

import android.os.VibrationAttributes;

public final class b_2 {

    private b_2() {
    }

    public static VibrationAttributes d() {
        return VibrationAttributes.createForUsage(VibrationAttributes.USAGE_RINGTONE);
    }
}
