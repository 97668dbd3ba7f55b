// Stand-in for androidx.core.telecom's Bluetooth constants under the renamed name app.bluetooth.BluetoothConstants.
package app.bluetooth;

/** Stand-in for androidx.core.telecom's Bluetooth constants under the renamed name app.bluetooth.BluetoothConstants. */
public final class BluetoothConstants {
    private BluetoothConstants() {
    }

    /** The permission the bonded-device checks need. */
    public static final String PERMISSION = "android.permission.BLUETOOTH_CONNECT";
}
