/*
 * Immutable state for a change-password screen, compared by value: a required ConnectionInfo user,
 * a message that may be null and a busy flag.
 */
package app.call2;

import account.ConnectionInfo;
import checks.Equality;

public final class ChangePasswordState implements ScreenState {
    public final ConnectionInfo user;
    public final String message;
    public final boolean busy;

    public ChangePasswordState(ConnectionInfo user, String message, boolean busy) {
        // Throws NullPointerException on a null user, so user is non-null afterwards; hashCode
        // relies on that.
        user.getClass();
        this.user = user;
        this.message = message;
        this.busy = busy;
    }

    /**
     * Keeps state.user and always takes the given message. Bit 4 of flags keeps state.busy instead
     * of the given busy: flags 4 keeps the old value, while flags 0 uses the argument.
     */
    public static ChangePasswordState copy(ChangePasswordState state, String message, boolean busy, int flags) {
        ConnectionInfo user = state.user;
        busy = (flags & 4) != 0 ? state.busy : busy;
        user.getClass();
        return new ChangePasswordState(user, message, busy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChangePasswordState)) return false;
        ChangePasswordState other = (ChangePasswordState) obj;
        if (!Equality.equal(this.user, other.user)) return false;
        if (!Equality.equal(this.message, other.message)) return false;
        return this.busy == other.busy;
    }

    @Override
    public final int hashCode() {
        int result = this.user.hashCode() * 31;
        final String message = this.message;
        int messageHash = message == null ? 0 : message.hashCode();
        // Computes (user.hashCode() * 31 + messageHash) * 31 + Boolean.hashCode(busy), using 0 for
        // a null message, over the same three fields equals compares.
        return Boolean.hashCode(this.busy) + (messageHash + result) * 31;
    }

    @Override
    public final String toString() {
        return "ChangePassword(user=" + this.user + ", message=" + this.message + ", busy=" + this.busy + ")";
    }
}
