/*
 * A SessionOutcome holding the SessionErrorKind reported for a failure; the constructor rejects a
 * null reason, and two outcomes are equal when their reasons are the same reference.
 */
package app.call;

public final class CallFailed implements SessionOutcome {
    public final SessionErrorKind reason;

    public CallFailed(SessionErrorKind sessionErrorKind) {
        sessionErrorKind.getClass();
        this.reason = sessionErrorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallFailed)) {
            return false;
        }
        return this.reason == ((CallFailed) obj).reason;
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
