/*
 * Immutable value for one connection candidate: the candidate line, its media id, its m-line index
 * and a username fragment. parseMessage builds it, defaulting an absent sdpMid or usernameFragment
 * to "". validateCandidate enforces length and character limits on it. It is compared inside
 * SignalMessage and CandidateSignal.
 */
package app.call;

import app.calling.Utils;
import lang.Equality;
import util.JsonBuilder;

public final class SignalCandidate {
    public final String candidate;
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String usernameFragment;

    public SignalCandidate(String candidate, String sdpMid, int sdpMLineIndex, String usernameFragment) {
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.usernameFragment = usernameFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignalCandidate)) {
            return false;
        }
        SignalCandidate signalCandidate = (SignalCandidate) obj;
        // candidate is compared null-tolerantly, but sdpMid and usernameFragment are dereferenced,
        // so those two must be non-null; the parser guarantees this with its "" defaults.
        return Equality.areEqual(this.candidate, signalCandidate.candidate) && this.sdpMid.equals(signalCandidate.sdpMid) && this.sdpMLineIndex == signalCandidate.sdpMLineIndex && this.usernameFragment.equals(signalCandidate.usernameFragment);
    }

    @Override
    public final int hashCode() {
        // hashCode calls candidate.hashCode() directly, so it needs a non-null candidate even
        // though equals accepts one.
        return this.usernameFragment.hashCode() + Utils.hashCombine(this.sdpMLineIndex, JsonBuilder.hashString(this.sdpMid, this.candidate.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SignalCandidate(candidate=" + this.candidate + ", sdpMid=" + this.sdpMid + ", sdpMLineIndex=" + this.sdpMLineIndex + ", usernameFragment=" + this.usernameFragment + ")";
    }
}
