package app.call;

import java.net.URI;

/**
 * Where a media session's signalling runs: the WebSocket address (.../media-sessions/{s}/signal,
 * SimCallClient.buildSignalingUri) and the bearer token it is opened with.
 */
public final class SignalConnection {
    public final URI uri;
    public final String token;

    public SignalConnection(URI uri, String token) {
        this.uri = uri;
        this.token = token;
    }

    @Override
    public final String toString() {
        return "SignalConnection(uri=" + uri + ")";
    }
}
