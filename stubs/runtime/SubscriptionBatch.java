// Stand-in for Compose's SnapshotStateObserver scope manager of several channels under the renamed
// name runtime.SubscriptionBatch. The stand-in runtime recomposes by itself: no read is observed.
package runtime;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public class SubscriptionBatch implements watch.SubscriptionManager {
    /** runtime.SubscriptionEntry: each scope with its channel. */
    public final ArrayList<Object> entries = new ArrayList<>();

    @Override
    public Function1 observerFor(call.CallChannel channel) {
        return null;
    }

    @Override
    public void begin(call.CallChannel channel) {
    }

    @Override
    public void end() {
    }
}
