// Stand-in for Compose's SnapshotStateObserver scope map for one channel under the renamed name
// runtime.MessageItem. The stand-in runtime recomposes by itself, so no read is observed.
package runtime;

import kotlin.jvm.functions.Function1;

public class MessageItem implements watch.SubscriptionManager {
    /** The channel managed (null before the first). */
    public call.CallSession channel;
    /** The scopes seen, when more than one. */
    public collection.CacheEntry scopeSet;
    /** The one scope seen. */
    public Object scope;

    @Override
    public Function1 observerFor(call.CallChannel channel) {
        if (this.channel == null) {
            this.channel = channel;
        }
        return null;
    }

    @Override
    public void begin(call.CallChannel channel) {
    }

    @Override
    public void end() {
    }

    /** Forgets the channel and its scopes. */
    public void reset() {
        channel = null;
        scopeSet = null;
        scope = null;
    }
}
