/*
 * Marks where the next page of outgoing messages starts: a timestamp and a request id that
 * together identify a position, compared by value.
 */
package app.calling;

import java.time.Instant;

public final class OutgoingMessageCursor {
    public final Instant updatedAt;
    public final String requestId;

    /**
     * The constructor takes requestId first, which is the reverse of the field order.
     */
    public OutgoingMessageCursor(String requestId, Instant updatedAt) {
        this.updatedAt = updatedAt;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutgoingMessageCursor)) {
            return false;
        }
        OutgoingMessageCursor cursor = (OutgoingMessageCursor) other;
        return this.updatedAt.equals(cursor.updatedAt) && this.requestId.equals(cursor.requestId);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 times the hash of updatedAt plus the hash of requestId.
        return this.requestId.hashCode() + (this.updatedAt.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed labels use the "before" names, reflecting that the cursor marks the position
        // before which the next page is read.
        return "OutgoingMessageCursor(beforeUpdatedAt=" + this.updatedAt + ", beforeRequestId=" + this.requestId + ")";
    }
}
