package app.call;

/** A peer event that carries a local ICE candidate (CandidateSignal). */
public interface CandidatePayload extends PeerEvent {
}
