// Stand-in for the same SnapshotStateObserver onChanged callback under the renamed name
// call.CallChannel (what app.core.TypedHolder's runWithSubscription is given). It is a
// call.CallSession, so one object passes both names.
package call;

public class CallChannel extends CallSession {
}
