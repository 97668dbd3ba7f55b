// Stand-in for androidx.core.telecom's CallEndpointCompat under the renamed name app.event.CallStateEvent.
package app.event;

/**
 * Stand-in for androidx.core.telecom's CallEndpointCompat (an audio endpoint of a call: its name
 * and type, state) under the renamed name app.event.CallStateEvent. Types: 1 earpiece, 2
 * Bluetooth, 3 wired headset, 4 speaker, 5 streaming. callstate.CallStateEvent is the same object
 * under another name and should extend it.
 */
public class CallStateEvent {
    public final String deviceName;
    public final int state;

    public CallStateEvent(String deviceName, int state) {
        this.deviceName = deviceName;
        this.state = state;
    }
}
