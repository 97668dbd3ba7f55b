package app.call;

/**
 * What CallController asks the server for when it opens a call's media session: the call, the
 * bearer token the request is sent with, and the session id the app names (a fresh UUID per
 * session; PUT .../calls/{c}/media-sessions/{s} opens it, DELETE closes it).
 */
public final class MediaRequest {
    public final CallMediaTarget target;
    public final String token;
    public final String sessionId;

    public MediaRequest(CallMediaTarget target, String token, String sessionId) {
        this.target = target;
        this.token = token;
        this.sessionId = sessionId;
    }

    @Override
    public final String toString() {
        // The token is left out so that it never reaches a log.
        return "MediaRequest(target=" + target + ", sessionId=" + sessionId + ")";
    }
}
