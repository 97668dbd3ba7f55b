package app.call;

/** Peer event: the peer connection reached CONNECTED (sent once per connection). */
public final class CallModifier implements PeerEvent {
    public static final CallModifier INSTANCE = new CallModifier();

    private CallModifier() {
    }

    public String toString() {
        return "Connected";
    }
}
