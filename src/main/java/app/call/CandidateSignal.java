/*
 * Wraps a SignalCandidate so it can be passed as a CandidatePayload. equals, hashCode and toString
 * all delegate to the wrapped value, so two wrappers are equal exactly when their candidates are.
 */
package app.call;

public final class CandidateSignal implements CandidatePayload {
    public final SignalCandidate value;

    public CandidateSignal(SignalCandidate value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CandidateSignal) && this.value.equals(((CandidateSignal) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Candidate(value=" + this.value + ")";
    }
}
