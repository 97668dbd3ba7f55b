package app.call;

/** The device is not one the call offers now, or the call's command channel refused the request. */
public final class RouteRejected implements RouteRequestResult {
    public static final RouteRejected INSTANCE = new RouteRejected();

    private RouteRejected() {
    }

    public final String toString() {
        return "RouteRejected";
    }
}
