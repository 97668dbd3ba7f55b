package app.notifications;

import app.contacts.CachedContact;
import java.util.List;

public final class MessageViewFetch {
    // Each set bit of i replaces the matching argument with its default value.
    public MessageViewFetch(List states, CachedContact failure, int mask) {
        // Bit 1 defaults states, and bit 2 sets failure to null. For example, mask = 3 gives
        // default states and no failure.
        states = (mask & 1) != 0 ? d9.t_2.d : states;
        failure = (mask & 2) != 0 ? null : failure;
        this.states = states;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MessageViewFetch) {
            MessageViewFetch that = (MessageViewFetch) other;
            // failure may be null, but states must not, since equals is called on it.
            return this.states.equals(that.states) && r9.j_2.a(this.failure, that.failure);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.states.hashCode() * 31;
        // A null failure adds 0 to the hash.
        return hash + (this.failure == null ? 0 : this.failure.hashCode());
    }

    public final String toString() {
        return "MessageViewFetch(states=" + this.states + ", failure=" + this.failure + ")";
    }

    public final List states;
    public final CachedContact failure;
}
