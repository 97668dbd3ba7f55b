package app.call;

/** Peer event: the peer connection FAILED or was CLOSED. */
public final class ConnectionClosed implements PeerEvent {
    public static final ConnectionClosed INSTANCE = new ConnectionClosed();

    private ConnectionClosed() {
    }

    public String toString() {
        return "ConnectionClosed";
    }
}
