/*
 * ProtocolResult that carries a SessionErrorKind reason.
 */
package app.call;

public final class Failed implements ProtocolResult {
    public final SessionErrorKind reason;

    public Failed(SessionErrorKind reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        // Reasons are compared with ==, so equality needs the same reason object; a null reason
        // makes hashCode throw NullPointerException.
        return reason == ((Failed) other).reason;
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
