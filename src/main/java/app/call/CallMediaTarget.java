/*
 * Names where media goes: a device id, a call id and an optional answer lease id. The constructor
 * checks each id with a.a_2.a0, so no instance exists whose ids fail that check.
 */
package app.call;

public final class CallMediaTarget {
    public final String deviceId;
    public final String callId;
    public final String answerLeaseId;

    public CallMediaTarget(String deviceId, String callId, String answerLeaseId) {
        this.deviceId = deviceId;
        this.callId = callId;
        this.answerLeaseId = answerLeaseId;
        // The lease is optional: a null lease skips its check, but a non-null lease must pass like
        // the other two ids.
        if (!a.a_2.a0(deviceId) || !a.a_2.a0(callId) || (answerLeaseId != null && !a.a_2.a0(answerLeaseId))) {
            // Should kb.d_2.n return, throw null still raises NullPointerException, so the
            // constructor never completes for rejected ids.
            kb.d_2.n("Failed requirement.");
            throw null;
        }
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallMediaTarget)) {
            return false;
        }
        CallMediaTarget callMediaTarget = (CallMediaTarget) obj;
        return this.deviceId.equals(callMediaTarget.deviceId) && this.callId.equals(callMediaTarget.callId) && r9.j_2.a(this.answerLeaseId, callMediaTarget.answerLeaseId);
    }

    @Override
    public final int hashCode() {
        int h = f5.a0_2.e(this.callId, this.deviceId.hashCode() * 31, 31);
        String str = this.answerLeaseId;
        return h + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return f5.a0_2.p(f5.a0_2.s("CallMediaTarget(deviceId=", this.deviceId, ", callId=", this.callId, ", answerLeaseId="), this.answerLeaseId, ")");
    }
}
