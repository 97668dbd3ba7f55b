// Stand-in for a scope and its channel under the renamed name runtime.SubscriptionEntry.
package runtime;

public class SubscriptionEntry {
    public final Object scope;
    public final call.CallSession channel;

    public SubscriptionEntry(Object scope, call.CallSession channel) {
        this.scope = scope;
        this.channel = channel;
    }
}
