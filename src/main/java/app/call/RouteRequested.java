package app.call;

/** The call was asked to move its audio to device (or already plays there). */
public final class RouteRequested implements RouteRequestResult {
    public final AudioDevice device;

    public RouteRequested(AudioDevice device) {
        this.device = device;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RouteRequested && ((RouteRequested) obj).device == device);
    }

    public final int hashCode() {
        return device.hashCode();
    }

    public final String toString() {
        return "RouteRequested(device=" + device + ")";
    }
}
