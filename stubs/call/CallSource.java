// Stand-in for the call-audio source under the renamed name call.CallSource (its subclass
// call.ActiveCallSource marks an active call).
package call;

public class CallSource {
}
