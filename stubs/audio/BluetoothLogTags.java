// Stand-in for the Bluetooth helper's log tag under the renamed name audio.BluetoothLogTags,
// read by app.core.TypedHolder's shouldSwitchToSpeaker (which logs its Bluetooth lines as "n").
package audio;

public final class BluetoothLogTags {
    public static final String BLUETOOTH_LOG_TAG = "n";

    private BluetoothLogTags() {
    }
}
