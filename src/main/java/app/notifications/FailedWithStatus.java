/*
 * A ConnectionState naming why the connection failed, as a FailureReason constant. equals compares
 * the constants by identity, which is exact for enum values, and hashCode follows the enum's own
 * hash.
 */
package app.notifications;

public final class FailedWithStatus implements ConnectionState {
    public final FailureReason reason;

    public FailedWithStatus(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FailedWithStatus) && this.reason == ((FailedWithStatus) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
