package app.events.store;

import java.time.Instant;

/**
 * A position in a conversation: everything up to this message (at this time) is read, or hidden.
 * Markers only move forward (EventLedgerDatabase.laterReadMarker), and the server's
 * message-views take them as {at, message_id}.
 */
public final class ReadMarker {
    // Prefixed by the message's kind: in:, out:, mms: or mmsout:.
    public final String messageId;
    public final Instant at;

    public ReadMarker(String messageId, Instant at) {
        this.messageId = messageId;
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadMarker)) {
            return false;
        }
        ReadMarker that = (ReadMarker) other;
        return this.messageId.equals(that.messageId) && this.at.equals(that.at);
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode() * 31 + this.at.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadMarker(messageId=" + this.messageId + ", at=" + this.at + ")";
    }
}
