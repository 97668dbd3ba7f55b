// Stand-in for the call-audio Bluetooth helper under the renamed name bluetooth.BluetoothHolder:
// app.core.TypedHolder's shouldSwitchToSpeaker reads its context.
package bluetooth;

import android.content.Context;

public class BluetoothHolder {
    public Context context;

    public BluetoothHolder(Context context) {
        this.context = context;
    }
}
