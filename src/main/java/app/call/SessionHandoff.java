package app.call;

/**
 * The live session that MediaSignalClient hands to its caller inside SessionEstablished once the
 * phone reported the exchange complete. The caller owns it from then on and closes it.
 */
public final class SessionHandoff {
    public final MediaSession session;

    public SessionHandoff(MediaSession session) {
        this.session = session;
    }

    @Override
    public final String toString() {
        return "SessionHandoff";
    }
}
