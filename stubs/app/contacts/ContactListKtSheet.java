// Stand-in for androidx.core.telecom's permission helper under the renamed name app.contacts.ContactListKtSheet.
package app.contacts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Stand-in for androidx.core.telecom's Bluetooth permission helper under the renamed name
 * app.contacts.ContactListKtSheet (util.ContactListKtSheet.hasBluetoothPermission is the same
 * check).
 */
public final class ContactListKtSheet {
    private ContactListKtSheet() {
    }

    /** Whether the bonded devices may be read: BLUETOOTH_CONNECT from API 31, always before. */
    public static boolean canUseBluetooth(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        return context.checkSelfPermission(app.bluetooth.BluetoothConstants.PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }
}
