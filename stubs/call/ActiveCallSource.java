// Stand-in for the active call's audio source under the renamed name call.ActiveCallSource.
package call;

public class ActiveCallSource extends CallSource {
}
