package androidx.lifecycle

import app.call.AudioErrorMarker
import app.call.CallModifier
import app.call.CandidateSignal
import app.call.ConnectionClosed
import app.call.ConnectionFailed
import app.call.Failed
import app.call.GatheringComplete
import app.call.MediaErrorKind
import app.call.MediaSession
import app.call.MediaSignalClient
import app.call.MessageItem
import app.call.SignalState
import app.call.Text
import app.call.WebRtcSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.select

/**
 * The answer loop of MediaSignalClient.connect (under its answer timeout), as a (scope,
 * continuation) function. It takes whichever comes first: a message from the socket goes to
 * handleSignal with the exchange's state, session and socket until one gives a result (the
 * established session, or a failure); an event of the local peer connection (the session's events)
 * is answered on the socket: each local candidate, then ice_complete, then connected once the
 * connection is up (peerConnected is that flag). A socket failure ends it with that reason, a closed
 * socket with Offline, a failed or closed local connection with Connection, an audio error with
 * Audio.
 *
 * The local events follow the first commit's own body for them, SessionSetupLambda kind 0, which
 * is left out of the build for its other kinds' names (s3.o_2, y.g_2, b2.d_2); once it is in,
 * peerEvent should hand on to it.
 */
internal class h0_2(
    @JvmField val events: ReceiveChannel<Any?>,
    @JvmField val sessionRef: r9.u_2,
    @JvmField val client: MediaSignalClient,
    @JvmField val state: SignalState,
    @JvmField val webSocket: jb.g_2,
    @JvmField val peerConnected: r9.q_2,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ca.b0_2.callSuspend(continuation as Continuation<*>) { run() }

    private suspend fun run(): Any {
        val session = sessionRef.d as MediaSession
        @Suppress("UNCHECKED_CAST")
        val local = (session as? WebRtcSession)?.events as ReceiveChannel<Any?>?
        while (true) {
            val result: Any? = select {
                events.onReceiveCatching { received ->
                    when (val event = received.getOrNull()) {
                        null -> ConnectionFailed(MediaErrorKind.Offline)
                        is Text -> client.handleSignal(event.value, state, session, webSocket)
                        is Failed -> ConnectionFailed(event.reason)
                        else -> ConnectionFailed(MediaErrorKind.Offline)
                    }
                }
                local?.onReceiveCatching { received ->
                    val event = received.getOrNull()
                    if (event == null) ConnectionFailed(MediaErrorKind.Connection) else peerEvent(event)
                }
            }
            if (result != null) return result
        }
    }

    /** One local peer event (SessionSetupLambda kind 0's rules); a result ends the exchange. */
    private fun peerEvent(event: Any): Any? {
        val send: (app.call.SignalMessage) -> Unit = { message -> with(MediaSignalClient) { webSocket.enqueueMessage(message) } }
        when {
            event is CandidateSignal -> {
                // A candidate goes out only after the offer and before ICE completion, at most 128.
                require(state.offerSent && !state.localIceComplete && state.localCandidateCount < 128 && !state.closed)
                state.localCandidateCount++
                send(SignalState.buildMessage(state, "candidate", null, event.value, 10))
            }
            event == GatheringComplete.INSTANCE -> {
                require(state.offerSent && !state.localIceComplete && !state.closed)
                // Set before the connected check, so a connection already up sends connected next.
                state.localIceComplete = true
                send(SignalState.buildMessage(state, "ice_complete", null, null, 14))
                if (peerConnected.d && state.answerReceived && !state.connectedSent && !state.closed) send(state.sendConnected())
            }
            event == CallModifier.INSTANCE -> {
                // Recorded even when connected cannot go out yet; ice_complete sends it later.
                peerConnected.d = true
                if (state.answerReceived && state.localIceComplete && !state.connectedSent && !state.closed) {
                    send(state.sendConnected())
                }
            }
            event == MessageItem.INSTANCE || event == ConnectionClosed.INSTANCE -> return ConnectionFailed(MediaErrorKind.Connection)
            event == AudioErrorMarker.INSTANCE -> return ConnectionFailed(MediaErrorKind.Audio)
        }
        return null
    }
}
