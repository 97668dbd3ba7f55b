package app.call;

/**
 * An operation CallController2 has queued behind the running one: the owner session and request
 * that identify it in the store, and whether it was freshly inserted (then its submit skips the
 * server lookup).
 */
public final class WorkSpecIdHolder {
    public final String sessionId;
    public final String requestId;
    public final boolean prepare;

    public WorkSpecIdHolder(String sessionId, String requestId, boolean prepare) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.prepare = prepare;
    }
}
