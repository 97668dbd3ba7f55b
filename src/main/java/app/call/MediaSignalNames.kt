package app.call

// The media signal types under the names MediaSignalClient.kt uses. Each is the one type the rest of
// the app (SignalMessages, SignalState, ProtocolResult, the server stand-in) uses, so a value passes
// both: what the socket reports is a ProtocolResult, the exchange's state a SignalState.

/** What the media signal socket reports (Opened, Text, Failed, or SocketOffline when it closed). */
typealias SocketOutcome = ProtocolResult

/** The socket closed: ProtocolStatus.Idle. */
@JvmField
val SocketOffline: ProtocolResult = ProtocolStatus.Idle

/** The state of one media signal exchange. */
typealias MediaSessionState = SignalState

/** The phone reported the exchange complete (status negotiated). */
var SignalState.completed: Boolean
    get() = closed
    set(value) {
        closed = value
    }

/** The phone's sequenced signals are taken once it paired and the offer went out. */
val SignalState.acceptingSignals: Boolean
    get() = paired && offerSent

/** The phone's ice_complete arrived. */
var SignalState.iceComplete: Boolean
    get() = remoteIceComplete
    set(value) {
        remoteIceComplete = value
    }

/** The phone's connected arrived. */
var SignalState.connected: Boolean
    get() = remoteConnected
    set(value) {
        remoteConnected = value
    }

/** The phone's candidates taken so far. */
var SignalState.candidateCount: Int
    get() = remoteCandidateCount
    set(value) {
        remoteCandidateCount = value
    }

/** The offer message (sequence 1) for the local SDP. */
fun SignalState.offerMessage(sdp: String): SignalMessage = sendOffer(sdp)

/** A signal's kind (answer, candidate, ice_complete, connected, close). */
val SignalMessage.type: String
    get() = kind

/** SignalMessages (the media signal JSON codec) under the name MediaSignalClient uses. */
object MediaSignalCodec {
    fun decode(text: String): SignalPayload = SignalMessages.parseMessage(text)

    fun encode(message: SignalMessage): String = SignalMessages.encodeMessage(message)
}
