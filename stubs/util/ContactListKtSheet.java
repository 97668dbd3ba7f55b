// Stand-in under the renamed name util.ContactListKtSheet for three library helpers that
// app.core.TypedHolder calls: androidx.tracing's Trace.setCounter, the Bluetooth permission check
// and the "other Bluetooth device" check of the call-audio helper.
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import java.util.List;

public final class ContactListKtSheet {
    private ContactListKtSheet() {
    }

    /** Trace.setCounter(name, value), when tracing is on. */
    public static void traceValue(int value, String name) {
        if (Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()) {
            Trace.setCounter(name, value);
        }
    }

    /** BLUETOOTH_CONNECT is needed from API 31. */
    public static boolean hasBluetoothPermission(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        return context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether a Bluetooth audio device other than a watch is connected. The host has no Bluetooth
     * devices, so none is.
     */
    public static boolean hasOtherBluetoothDevice(Context context, List endpoints, Object deviceFilter) {
        return false;
    }
}
