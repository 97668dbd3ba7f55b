/*
 * Immutable record of an answer lease tying a lease id to a device and a call, with a state
 * string, a numeric revision, created and updated instants and an optional expiry. Equality and
 * hashing cover all eight fields, while toString prints only device, call and state and puts a
 * fixed marker in place of the lease.
 */
package app.calling;

import app.runtime.Equality;
import app.util.JsonBuilder;
import java.time.Instant;

public final class AnswerLease {
    public final String callId;
    public final Instant createdAt;
    public final String deviceId;
    public final Instant expiresAt;
    public final String leaseId;
    public final long revision;
    public final String state;
    public final Instant updatedAt;

    public AnswerLease(String leaseId, String deviceId, String callId, String state, long revision, Instant createdAt, Instant updatedAt, Instant expiresAt) {
        this.leaseId = leaseId;
        this.deviceId = deviceId;
        this.callId = callId;
        this.state = state;
        this.revision = revision;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnswerLease) {
                AnswerLease answerLease = (AnswerLease) obj;
                // expiresAt is the only field compared with a null-tolerant check; the other seven
                // are dereferenced here and must be non-null.
                if (this.leaseId.equals(answerLease.leaseId) && this.deviceId.equals(answerLease.deviceId) && this.callId.equals(answerLease.callId) && this.state.equals(answerLease.state) && this.revision == answerLease.revision && this.createdAt.equals(answerLease.createdAt) && this.updatedAt.equals(answerLease.updatedAt) && Equality.areEqual(this.expiresAt, answerLease.expiresAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCombineInstant = JsonBuilder.hashCombineInstant(this.updatedAt, JsonBuilder.hashCombineInstant(this.createdAt, JsonBuilder.hashCombineLong(this.revision, JsonBuilder.hashCombineString(this.state, JsonBuilder.hashCombineString(this.callId, JsonBuilder.hashCombineString(this.deviceId, this.leaseId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        Instant instant = this.expiresAt;
        // A null expiresAt adds 0 to the chained hash of the other seven fields, consistent with
        // equals treating two missing expiries as equal.
        return hashCombineInstant + (instant == null ? 0 : instant.hashCode());
    }

    public final String toString() {
        StringBuilder startBuilder = JsonBuilder.startBuilder("AnswerLease(deviceId=", this.deviceId, ", callId=", this.callId, ", state=");
        // The output never contains leaseId, revision or any timestamp; the literal suffix stands
        // in for all of them.
        return JsonBuilder.finishBuilder(startBuilder, this.state, ", lease=<redacted>)");
    }
}
