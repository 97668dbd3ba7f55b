/*
 * Paging position for outgoing MMS listings: an updated-at instant and a request id. Equality and
 * hashing use both fields.
 */
package app.calling;

import java.time.Instant;

public final class OutgoingMmsCursor {
    public final Instant beforeUpdatedAt;
    public final String beforeRequestId;

    /**
     * Takes the request id first and the instant second, the reverse of the field order.
     */
    public OutgoingMmsCursor(String beforeRequestId, Instant beforeUpdatedAt) {
        this.beforeUpdatedAt = beforeUpdatedAt;
        this.beforeRequestId = beforeRequestId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingMmsCursor)) {
            return false;
        }
        OutgoingMmsCursor outgoingMmsCursor = (OutgoingMmsCursor) obj;
        return this.beforeUpdatedAt.equals(outgoingMmsCursor.beforeUpdatedAt) && this.beforeRequestId.equals(outgoingMmsCursor.beforeRequestId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        return this.beforeRequestId.hashCode() + (this.beforeUpdatedAt.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label is spelled OutgoingMMSCursor, which differs from the class name's casing.
        return "OutgoingMMSCursor(beforeUpdatedAt=" + this.beforeUpdatedAt + ", beforeRequestId=" + this.beforeRequestId + ")";
    }
}
