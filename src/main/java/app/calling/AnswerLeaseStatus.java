/*
 * Immutable result of decoding an answer lease response: the device, call and state it refers to,
 * plus a revision and an optional lease id and expiry. CallEventDecoder builds it and checks that
 * the mix of state, revision, lease id and expiry is allowed before returning it. Equality and
 * hashing cover all six fields, while toString hides the lease id, revision and expiry.
 */
package app.calling;

import app.runtime.Equality;
import app.util.JsonBuilder;
import java.time.Instant;

public final class AnswerLeaseStatus {
    public final String callId;
    public final Instant expiresAt;
    public final String deviceId;
    public final String leaseId;
    public final long revision;
    public final String state;

    public AnswerLeaseStatus(String deviceId, String callId, String state, String leaseId, long revision, Instant expiresAt) {
        this.deviceId = deviceId;
        this.callId = callId;
        this.state = state;
        this.leaseId = leaseId;
        this.revision = revision;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnswerLeaseStatus) {
                AnswerLeaseStatus answerLeaseStatus = (AnswerLeaseStatus) obj;
                // leaseId and expiresAt may be null and are compared null-safely; deviceId, callId
                // and state are dereferenced and must be non-null.
                if (this.deviceId.equals(answerLeaseStatus.deviceId) && this.callId.equals(answerLeaseStatus.callId) && this.state.equals(answerLeaseStatus.state) && Equality.areEqual(this.leaseId, answerLeaseStatus.leaseId) && this.revision == answerLeaseStatus.revision && Equality.areEqual(this.expiresAt, answerLeaseStatus.expiresAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCombineString = JsonBuilder.hashCombineString(this.state, JsonBuilder.hashCombineString(this.callId, this.deviceId.hashCode() * 31, 31), 31);
        String leaseId = this.leaseId;
        // A null leaseId contributes 0 before the revision is folded in, and a null expiresAt adds
        // 0 at the end.
        int hashCombineLong = JsonBuilder.hashCombineLong(this.revision, (hashCombineString + (leaseId == null ? 0 : leaseId.hashCode())) * 31, 31);
        Instant instant = this.expiresAt;
        return hashCombineLong + (instant != null ? instant.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder startBuilder = JsonBuilder.startBuilder("AnswerLeaseStatus(deviceId=", this.deviceId, ", callId=", this.callId, ", state=");
        return JsonBuilder.finishBuilder(startBuilder, this.state, ", lease=<redacted>)");
    }
}
