// Stand-in for Compose's SnapshotStateObserver scope manager under the renamed name
// watch.SubscriptionManager: the read observer for a channel, and begin/end around a run.
package watch;

import kotlin.jvm.functions.Function1;

public interface SubscriptionManager {
    Function1 observerFor(call.CallChannel channel);

    void begin(call.CallChannel channel);

    void end();
}
