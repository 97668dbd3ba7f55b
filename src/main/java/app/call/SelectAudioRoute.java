package app.call;

/** The command CallRegistry sends down a call's channel to move its audio to device. */
public final class SelectAudioRoute {
    public final AudioDevice device;

    public SelectAudioRoute(AudioDevice device) {
        this.device = device;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SelectAudioRoute && ((SelectAudioRoute) obj).device == device);
    }

    public final int hashCode() {
        return device.hashCode();
    }

    public final String toString() {
        return "SelectAudioRoute(device=" + device + ")";
    }
}
