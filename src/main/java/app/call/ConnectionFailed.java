/*
 * Carries a SessionErrorKind as the failed end of a media session setup; two instances are equal
 * when their reasons are the same constant.
 */
package app.call;

/** A media session's setup ended without a session: reason says why. */
public final class ConnectionFailed implements ProtocolResult {
    public final SessionErrorKind reason;

    public ConnectionFailed(SessionErrorKind reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        // Compared with == because SessionErrorKind is an enum.
        return this == obj || (obj instanceof ConnectionFailed && ((ConnectionFailed) obj).reason == reason);
    }

    public final int hashCode() {
        return reason.hashCode();
    }

    public final String toString() {
        return "ConnectionFailed(reason=" + reason + ")";
    }
}
