// Stand-in for the onChanged callback that keys Compose's SnapshotStateObserver scope maps, under
// the renamed name call.CallSession (the channel a runtime.MessageItem manages). Compared by equals.
package call;

public class CallSession {
}
