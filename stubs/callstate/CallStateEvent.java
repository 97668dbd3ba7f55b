// Stand-in for androidx.core.telecom's CallEndpointCompat under the renamed name
// callstate.CallStateEvent: state is the endpoint type (1 earpiece, 2 Bluetooth, 4 speaker), as
// app.core.TypedHolder's shouldSwitchToSpeaker reads it.
package callstate;

public class CallStateEvent {
    public final int state;

    public CallStateEvent(int state) {
        this.state = state;
    }
}
