/*
 * Tracks one side of a signaling handshake through flags and a running sequence counter, and
 * produces outgoing messages. sendOffer requires paired status, and sendConnected requires a
 * received answer and local ICE completion. applyStatus first records pairing, then on negotiated
 * closes the state once every step flag is set. Each outgoing message takes the next sequence
 * number and is passed through SignalMessages.encodeMessage for validation.
 */
package app.call;

import logging.Logger2;

public final class SignalState {
    public long sequence;
    public long lastSequence;
    public boolean paired;
    public boolean offerSent;
    public boolean answerReceived;
    public int localCandidateCount;
    public int remoteCandidateCount;
    public boolean localIceComplete;
    public boolean remoteIceComplete;
    public boolean connectedSent;
    public boolean remoteConnected;
    public boolean closed;

    // Bit 2 of the mask drops the sdp, bit 4 drops the candidate.
    public static SignalMessage buildMessage(SignalState signalState, String kind, String givenSdp, SignalCandidate signalCandidate, int mask) {
        String sdp = (mask & 2) != 0 ? "" : givenSdp;
        SignalCandidate candidate = (mask & 4) != 0 ? null : signalCandidate;
        // Pre-incrementing means the first message carries sequence 1, which satisfies the
        // positive-sequence rule, and each later message is one higher. The encoded text is
        // discarded; the call is made only for its checks.
        SignalMessage signalMessage = new SignalMessage(signalState.sequence = 1L + signalState.sequence, kind, sdp, candidate, "");
        SignalMessages.encodeMessage(signalMessage);
        return signalMessage;
    }

    public final SignalMessage sendConnected() {
        if (this.answerReceived && this.localIceComplete && !this.connectedSent && !this.closed) {
            this.connectedSent = true;
            // Mask 14 includes bits 2 and 4, so sdp becomes "" and candidate null, as the
            // connected kind requires.
            return buildMessage(this, "connected", null, null, 14);
        }
        Logger2.failRequirement("Failed requirement.");
        return null;
    }

    public final SignalMessage sendOffer(String sdp) {
        if (this.paired && !this.offerSent && !this.closed) {
            this.offerSent = true;
            // Mask 12 includes bit 4 but not bit 2, so the given sdp is kept and only the
            // candidate is dropped; an offer needs a non-empty sdp.
            return buildMessage(this, "offer", sdp, null, 12);
        }
        Logger2.failRequirement("Failed requirement.");
        return null;
    }

    public final void applyStatus(StatusSignal status) {
        String kind = status.kind;
        if (kind.equals("paired")) {
            // paired is accepted only once and only before any offer; a second paired status
            // fails.
            if (!this.paired && !this.offerSent && !this.closed) {
                this.paired = true;
                return;
            }
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        if (kind.equals("negotiated")) {
            // negotiated is accepted only after every step flag is set and before closing. After
            // it closes, sendOffer and sendConnected both refuse.
            if (this.paired && this.offerSent && this.answerReceived && this.localIceComplete && this.remoteIceComplete
                    && this.connectedSent && this.remoteConnected && !this.closed) {
                this.closed = true;
                return;
            }
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        Logger2.failState("unknown media signal status");
    }
}
