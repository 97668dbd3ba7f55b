package androidx.lifecycle

import app.call.CallFailed
import app.call.ConnectionFailed
import app.call.Failed
import app.call.MediaErrorKind
import app.call.MediaSession
import app.call.MediaSignalClient
import app.call.SessionSetupLambda
import app.call.SignalState
import app.call.Text
import app.call.WebRtcSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
 * The local events go to the first commit's own body for them, SessionSetupLambda kind 0 (with
 * the socket, the exchange's state and the connected flag), which sends each candidate, then
 * ice_complete, then connected, and reports a failed connection or an audio error as CallFailed.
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

    /** One local peer event, by SessionSetupLambda kind 0; a result ends the exchange. */
    private suspend fun peerEvent(event: Any): Any? {
        val outcome = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            SessionSetupLambda(client, webSocket, state, peerConnected, null, 0).invoke(event, c)
        }
        // Kind 0 names the failure CallFailed; the exchange ends with ConnectionFailed of that kind.
        return (outcome as? CallFailed)?.let { ConnectionFailed(it.reason) }
    }
}
