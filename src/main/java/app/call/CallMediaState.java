/*
 * Immutable snapshot of a call's media: its phase, the target device and call, the network epoch
 * it belongs to, an optional MediaFailure and the microphone mute flag. States change by copying:
 * the mask constructor gives defaults and withMicrophoneMuted replaces a single field. equals and
 * hashCode cover all five fields, with a null target or failure hashing as 0.
 */
package app.call;

import app.media.MediaFailure;

public final class CallMediaState {
    public final CallMediaPhase phase;
    public final CallMediaTarget target;
    public final long networkEpoch;
    public final MediaFailure failure;
    public final boolean microphoneMuted;

    /**
     * Each set bit in mask replaces one argument with a default: 1 makes phase Idle, 2 makes
     * target null, 4 makes networkEpoch 0, 8 makes failure null and 16 makes microphoneMuted false.
     * With mask = 31, every argument is ignored.
     */
    public CallMediaState(CallMediaPhase phase, CallMediaTarget target, long networkEpoch, MediaFailure failure, boolean microphoneMuted, int mask) {
        this((mask & 1) != 0 ? CallMediaPhase.Idle : phase, (mask & 2) != 0 ? null : target, (mask & 4) != 0 ? 0L : networkEpoch, (mask & 8) != 0 ? null : failure, (mask & 16) != 0 ? false : microphoneMuted);
    }

    /**
     * Keeps every field of the given state and replaces only microphoneMuted.
     */
    public static CallMediaState withMicrophoneMuted(CallMediaState callMediaState, boolean microphoneMuted) {
        // The fields are read before callMediaState.getClass(), so a null state already fails here
        // with NullPointerException; phase.getClass() repeats the full constructor's own null
        // check.
        CallMediaPhase phase = callMediaState.phase;
        CallMediaTarget target = callMediaState.target;
        long networkEpoch = callMediaState.networkEpoch;
        MediaFailure failure = callMediaState.failure;
        callMediaState.getClass();
        phase.getClass();
        return new CallMediaState(phase, target, networkEpoch, failure, microphoneMuted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallMediaState)) {
            return false;
        }
        CallMediaState callMediaState = (CallMediaState) obj;
        // Fields are compared in declaration order, and the first difference returns false; target
        // and failure may be null and go through r9.j_2.a.
        if (this.phase != callMediaState.phase) {
            return false;
        }
        if (!r9.j_2.a(this.target, callMediaState.target)) {
            return false;
        }
        if (this.networkEpoch != callMediaState.networkEpoch) {
            return false;
        }
        if (!r9.j_2.a(this.failure, callMediaState.failure)) {
            return false;
        }
        return this.microphoneMuted == callMediaState.microphoneMuted;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field and ends with microphoneMuted,
        // so the hash covers the same five fields that equals compares.
        int i = this.phase.hashCode() * 31;
        CallMediaTarget callMediaTarget = this.target;
        int i1 = (i + (callMediaTarget == null ? 0 : callMediaTarget.hashCode())) * 31;
        int c = f5.a0_2.c(this.networkEpoch, i1, 31);
        MediaFailure mediaFailure = this.failure;
        int i2 = (c + (mediaFailure != null ? mediaFailure.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.microphoneMuted) + i2;
    }

    @Override
    public final String toString() {
        return "CallMediaState(phase=" + this.phase + ", target=" + this.target + ", networkEpoch=" + this.networkEpoch + ", failure=" + this.failure + ", microphoneMuted=" + this.microphoneMuted + ")";
    }

    /**
     * Only phase must be non-null; target and failure may be null, and networkEpoch may be any
     * long, with 0 being what the mask constructor uses when bit 4 is set.
     */
    public CallMediaState(CallMediaPhase phase, CallMediaTarget target, long networkEpoch, MediaFailure failure, boolean microphoneMuted) {
        phase.getClass();
        this.phase = phase;
        this.target = target;
        this.networkEpoch = networkEpoch;
        this.failure = failure;
        this.microphoneMuted = microphoneMuted;
    }
}
