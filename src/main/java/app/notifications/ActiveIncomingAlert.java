package app.notifications;

import java.time.Instant;

/**
 * Value type: two alerts are equal when session, call and expiry instant all match.
 */
public final class ActiveIncomingAlert {
    public final String sessionId;
    public final String callId;
    public final Instant expiresAt;

    public ActiveIncomingAlert(String sessionId, String callId, Instant expiresAt) {
        this.sessionId = sessionId;
        this.callId = callId;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveIncomingAlert)) {
            return false;
        }
        ActiveIncomingAlert activeIncomingAlert = (ActiveIncomingAlert) obj;
        return r9.j_2.a(this.sessionId, activeIncomingAlert.sessionId) && r9.j_2.a(this.callId, activeIncomingAlert.callId) && this.expiresAt.equals(activeIncomingAlert.expiresAt);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences sessionId and expiresAt directly, and equals dereferences
        // expiresAt, so both must be non-null.
        return this.expiresAt.hashCode() + f5.a0_2.e(this.callId, this.sessionId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ActiveIncomingAlert(sessionId=" + this.sessionId + ", callId=" + this.callId + ", expiresAt=" + this.expiresAt + ")";
    }
}
