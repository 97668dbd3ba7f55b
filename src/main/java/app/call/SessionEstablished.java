package app.call;

/**
 * A media session's setup ended with the peer connection negotiated: session is what the caller
 * now owns (it must close it when the call ends).
 */
public final class SessionEstablished implements ProtocolResult {
    public final Object session;

    public SessionEstablished(Object session) {
        this.session = session;
    }

    public final String toString() {
        return "SessionEstablished";
    }
}
