package app.notifications;

/** The event stream's socket was closed by the server (closing or closed). */
public final class ConnectionStatus implements ConnectionState {
    public static final ConnectionStatus INSTANCE = new ConnectionStatus();

    private ConnectionStatus() {
    }

    public final String toString() {
        return "Closed";
    }
}
