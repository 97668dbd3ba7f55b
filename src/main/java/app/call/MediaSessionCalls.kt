package app.call

// The signalling steps MediaSignalClient calls on a MediaSession, handed on to WebRtcSession (the
// one kind of session) under the names WebRtcSession gives them.

/** Creates the SDP offer, applies it as the local description and returns its text. */
suspend fun MediaSession.createOffer(): String = (this as WebRtcSession).createOffer()

/** Applies the phone's SDP answer as the remote description. */
suspend fun MediaSession.applyAnswer(sdp: String) = (this as WebRtcSession).setRemoteAnswer(sdp)

/** Adds the phone's trickled candidate (a "candidate" signal's SignalCandidate). */
suspend fun MediaSession.addCandidate(candidate: SignalCandidate) =
    (this as WebRtcSession).addIceCandidate(IceCandidateMessage(candidate.sdpMid, candidate.sdpMLineIndex, candidate.candidate))
