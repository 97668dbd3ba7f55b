/*
 * Value holder for a queued request, equal by owner id, request id and the fresh flag.
 */
package app.call;

import app.util.StringUtil;

public final class QueuedOperation {
    public final String ownerUserId;
    public final String requestId;
    public final boolean fresh;

    public QueuedOperation(String ownerUserId, String requestId, boolean fresh) {
        this.ownerUserId = ownerUserId;
        this.requestId = requestId;
        this.fresh = fresh;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QueuedOperation)) return false;
        QueuedOperation that = (QueuedOperation) other;
        if (!r9.j_2.a(ownerUserId, that.ownerUserId)) return false;
        if (!r9.j_2.a(requestId, that.requestId)) return false;
        return fresh == that.fresh;
    }

    @Override
    public int hashCode() {
        // ownerUserId must be non-null here or hashCode throws NullPointerException.
        int result = ownerUserId.hashCode() * 31;
        int combined = StringUtil.hashAppend(requestId, result, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false and is added unscaled, so two
        // operations that differ only in fresh have hashes 6 apart.
        return Boolean.hashCode(fresh) + combined;
    }

    @Override
    public String toString() {
        return StringUtil.beginConcat("QueuedOperation(ownerUserId=", ownerUserId, ", requestId=", requestId, ", fresh=")
                .append(fresh).append(")").toString();
    }
}
