/*
 * Immutable sequenced signaling message: a positive sequence number, a kind string, an sdp body,
 * an optional candidate and an error code. parseMessage and SignalState.buildMessage create it.
 * validateMessage decides which fields a given kind may fill.
 */
package app.call;

import lang.Equality;
import util.JsonBuilder;

public final class SignalMessage implements SignalPayload {
    public final SignalCandidate candidate;
    public final String errorCode;
    public final String kind;
    public final String sdp;
    public final long sequence;

    public SignalMessage(long sequence, String kind, String sdp, SignalCandidate signalCandidate, String errorCode) {
        this.sequence = sequence;
        this.kind = kind;
        this.sdp = sdp;
        this.candidate = signalCandidate;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignalMessage)) {
            return false;
        }
        SignalMessage signalMessage = (SignalMessage) obj;
        // kind and errorCode are dereferenced, so they must be non-null. sdp and candidate go
        // through Equality.areEqual and may be null.
        return this.sequence == signalMessage.sequence && this.kind.equals(signalMessage.kind) && Equality.areEqual(this.sdp, signalMessage.sdp) && Equality.areEqual(this.candidate, signalMessage.candidate) && this.errorCode.equals(signalMessage.errorCode);
    }

    @Override
    public final int hashCode() {
        // The sequence hash is mixed with kind, then sdp, then the candidate (0 if null), then
        // errorCode, each stage multiplied by 31.
        int iHashCode = ((this.candidate == null ? 0 : this.candidate.hashCode()) + JsonBuilder.hashString(this.sdp, JsonBuilder.hashString(this.kind, Long.hashCode(this.sequence) * 31, 31), 31)) * 31;
        return this.errorCode.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "Message(sequence=" + this.sequence + ", kind=" + this.kind + ", sdp=" + this.sdp + ", candidate=" + this.candidate + ", errorCode=" + this.errorCode + ")";
    }
}
