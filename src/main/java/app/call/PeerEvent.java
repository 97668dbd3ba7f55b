package app.call;

/**
 * What the peer connection's observers (ConnectionObserver, the audio error listeners) put into the
 * media session's event channel, for SessionSetupLambda to act on: a local candidate
 * (CandidateSignal), gathering done (GatheringComplete; ConnectionObserver's name for it is
 * IceGatheringComplete), connected (CallModifier), disconnected (MessageItem), failed or closed
 * (ConnectionClosed), or an audio device error (AudioErrorMarker). The singletons are compared
 * with equals.
 */
public interface PeerEvent {
}
