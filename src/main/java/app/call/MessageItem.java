package app.call;

/** Peer event: the peer connection left CONNECTED (DISCONNECTED). */
public final class MessageItem implements PeerEvent {
    public static final MessageItem INSTANCE = new MessageItem();

    private MessageItem() {
    }

    public String toString() {
        return "Disconnected";
    }
}
