package app.call

/**
 * A remote ICE candidate from the phone's "candidate" signal, as WebRtcSession adds it to the peer
 * connection: its m-line id and index and the candidate line.
 */
data class IceCandidateMessage(val sdpMid: String, val sdpMLineIndex: Int, val sdp: String)
