package app.notifications;

import java.time.Instant;

/**
 * Value type: two alerts are equal when device, call and expiry instant all match.
 */
public final class ActiveIncomingAlert {
    public final String deviceId;
    public final String callId;
    public final Instant expiresAt;

    public ActiveIncomingAlert(String deviceId, String callId, Instant expiresAt) {
        this.deviceId = deviceId;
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
        return r9.j_2.a(this.deviceId, activeIncomingAlert.deviceId) && r9.j_2.a(this.callId, activeIncomingAlert.callId) && this.expiresAt.equals(activeIncomingAlert.expiresAt);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences deviceId and expiresAt directly, and equals dereferences
        // expiresAt, so both must be non-null.
        return this.expiresAt.hashCode() + f5.a0_2.e(this.callId, this.deviceId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ActiveIncomingAlert(deviceId=" + this.deviceId + ", callId=" + this.callId + ", expiresAt=" + this.expiresAt + ")";
    }
}
