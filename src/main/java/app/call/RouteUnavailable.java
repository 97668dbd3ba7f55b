package app.call;

/** There is no registered, active call under that id, so there is no audio to move. */
public final class RouteUnavailable implements RouteRequestResult {
    public static final RouteUnavailable INSTANCE = new RouteUnavailable();

    private RouteUnavailable() {
    }

    public final String toString() {
        return "RouteUnavailable";
    }
}
