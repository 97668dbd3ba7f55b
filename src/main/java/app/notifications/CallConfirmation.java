package app.notifications;

import java.time.Instant;
import java.util.Objects;

/**
 * An incoming call announced by a push before the app has read the call itself: the line
 * (sessionId, the key the incoming-call notification is kept under, as for CallEntry) and the call,
 * and until when the "confirming" notification may show.
 */
public final class CallConfirmation {
    public final String sessionId;
    public final String callId;
    public final Instant expiresAt;

    public CallConfirmation(String sessionId, String callId, Instant expiresAt) {
        this.sessionId = sessionId;
        this.callId = callId;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallConfirmation)) {
            return false;
        }
        CallConfirmation other = (CallConfirmation) obj;
        return sessionId.equals(other.sessionId) && callId.equals(other.callId) && expiresAt.equals(other.expiresAt);
    }

    public final int hashCode() {
        return Objects.hash(sessionId, callId, expiresAt);
    }

    public final String toString() {
        return "CallConfirmation(callId=" + callId + ", expiresAt=" + expiresAt + ")";
    }
}
