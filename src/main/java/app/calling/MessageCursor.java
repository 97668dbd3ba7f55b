/*
 * Immutable paging position made of a message id and a received-at instant; both are dereferenced
 * by equals and hashCode, so neither may be null.
 */
package app.calling;

import java.time.Instant;

public final class MessageCursor {
    public final String beforeMessageId;
    public final Instant beforeReceivedAt;

    /**
     * The constructor takes the id first, while equals, hashCode and toString handle the instant
     * first.
     */
    public MessageCursor(String beforeMessageId, Instant beforeReceivedAt) {
        this.beforeReceivedAt = beforeReceivedAt;
        this.beforeMessageId = beforeMessageId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageCursor) {
                MessageCursor messageCursor = (MessageCursor) obj;
                if (this.beforeReceivedAt.equals(messageCursor.beforeReceivedAt) && this.beforeMessageId.equals(messageCursor.beforeMessageId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The instant's hash times 31 plus the id's hash, combining the same two fields equals
        // compares.
        return this.beforeMessageId.hashCode() + (this.beforeReceivedAt.hashCode() * 31);
    }

    public final String toString() {
        return "MessageCursor(beforeReceivedAt=" + this.beforeReceivedAt + ", beforeMessageId=" + this.beforeMessageId + ")";
    }
}
