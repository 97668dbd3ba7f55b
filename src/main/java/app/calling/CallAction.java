/*
 * Immutable record of one requested call action on a device. It holds the ids, the action and its
 * state, an optional error code and up to four timestamps. Equality, hashing and a readable string
 * are all built from these ten fields.
 */
package app.calling;

import java.time.Instant;

public final class CallAction {
    public final String requestId;
    public final String deviceId;
    public final String callId;
    public final String action;
    public final String state;
    /**
     * errorCode, receiptAt and completedAt are the only fields that hashCode allows to be null;
     * each adds 0 to the hash when absent.
     */
    public final String errorCode;
    public final Instant createdAt;
    public final Instant deadline;
    public final Instant receiptAt;
    public final Instant completedAt;

    public CallAction(String requestId, String deviceId, String callId, String action, String state, String errorCode, Instant createdAt, Instant deadline, Instant receiptAt, Instant completedAt) {
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.callId = callId;
        this.action = action;
        this.state = state;
        this.errorCode = errorCode;
        this.createdAt = createdAt;
        this.deadline = deadline;
        this.receiptAt = receiptAt;
        this.completedAt = completedAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallAction)) {
            return false;
        }
        CallAction callAction = (CallAction) obj;
        // The seven other fields are compared with their own equals, so a null in any of them on
        // this instance throws NullPointerException. The three nullable fields go through r9.j_2.a
        // instead.
        return this.requestId.equals(callAction.requestId) && this.deviceId.equals(callAction.deviceId) && this.callId.equals(callAction.callId) && this.action.equals(callAction.action) && this.state.equals(callAction.state) && r9.j_2.a(this.errorCode, callAction.errorCode) && this.createdAt.equals(callAction.createdAt) && this.deadline.equals(callAction.deadline) && r9.j_2.a(this.receiptAt, callAction.receiptAt) && r9.j_2.a(this.completedAt, callAction.completedAt);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the five required strings in declaration order, seeded with requestId.hashCode() *
        // 31. equals and hashCode read the same ten fields, so a field added to one must also be
        // added to the other.
        int stringsHash = f5.a0_2.e(this.state, f5.a0_2.e(this.action, f5.a0_2.e(this.callId, f5.a0_2.e(this.deviceId, this.requestId.hashCode() * 31, 31), 31), 31), 31);
        String errorCode = this.errorCode;
        int instantsHash = f5.a0_2.f(this.deadline, f5.a0_2.f(this.createdAt, (stringsHash + (errorCode == null ? 0 : errorCode.hashCode())) * 31, 31), 31);
        Instant receiptAt = this.receiptAt;
        // A null receiptAt or completedAt contributes 0, like a null errorCode above. Two actions
        // that both lack a receipt therefore hash alike on that step.
        int hash = (instantsHash + (receiptAt == null ? 0 : receiptAt.hashCode())) * 31;
        Instant completedAt = this.completedAt;
        return hash + (completedAt != null ? completedAt.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CallAction(requestId=" + this.requestId + ", deviceId=" + this.deviceId + ", callId=" + this.callId + ", action=" + this.action + ", state=" + this.state + ", errorCode=" + this.errorCode + ", createdAt=" + this.createdAt + ", deadline=" + this.deadline + ", receiptAt=" + this.receiptAt + ", completedAt=" + this.completedAt + ")";
    }
}
