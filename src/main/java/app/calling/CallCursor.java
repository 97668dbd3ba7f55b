/*
 * Value holding the paging position before which calls are requested: an updated-at instant and a
 * call id. Equality and hashing use both fields.
 */
package app.calling;

import java.time.Instant;

public final class CallCursor {
    public final Instant beforeUpdatedAt;
    public final String beforeCallId;

    /**
     * Takes the call id first and the instant second, the reverse of the field order.
     */
    public CallCursor(String beforeCallId, Instant beforeUpdatedAt) {
        this.beforeUpdatedAt = beforeUpdatedAt;
        this.beforeCallId = beforeCallId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallCursor)) {
            return false;
        }
        CallCursor callCursor = (CallCursor) obj;
        return this.beforeUpdatedAt.equals(callCursor.beforeUpdatedAt) && this.beforeCallId.equals(callCursor.beforeCallId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds beforeCallId's hash to 31 times the instant's hash. Both fields must be non-null
        // here and in equals.
        return this.beforeCallId.hashCode() + (this.beforeUpdatedAt.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CallCursor(beforeUpdatedAt=" + this.beforeUpdatedAt + ", beforeCallId=" + this.beforeCallId + ")";
    }
}
