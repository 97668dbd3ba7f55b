// Stand-in for androidx.core.telecom's Bluetooth helper under the renamed name app.bluetooth.StateFlowActionContext.
package app.bluetooth;

import android.content.Context;

/**
 * Stand-in for androidx.core.telecom's Bluetooth device helper (it holds the context its checks
 * use) under the renamed name app.bluetooth.StateFlowActionContext. bluetooth.BluetoothHolder is
 * the same object under another name and should extend it.
 */
public class StateFlowActionContext {
    public final Context context;

    public StateFlowActionContext(Context context) {
        this.context = context;
    }
}
