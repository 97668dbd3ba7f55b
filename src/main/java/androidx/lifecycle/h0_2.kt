package androidx.lifecycle

import app.call.ConnectionFailed
import app.call.Failed
import app.call.MediaErrorKind
import app.call.MediaSession
import app.call.MediaSignalClient
import app.call.SignalState
import app.call.Text
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The answer loop of MediaSignalClient.connect (under its answer timeout), as a (scope,
 * continuation) function: each message from the socket goes to handleSignal with the exchange's
 * state, session and socket until one gives a result (the established session, or a failure). A
 * socket failure ends it with that reason, a closed socket with Offline. sharedFlag is set once a
 * message was handled.
 */
internal class h0_2(
    @JvmField val events: ReceiveChannel<Any?>,
    @JvmField val sessionRef: r9.u_2,
    @JvmField val client: MediaSignalClient,
    @JvmField val state: SignalState,
    @JvmField val webSocket: jb.g_2,
    @JvmField val sharedFlag: r9.q_2,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ca.b0_2.callSuspend(continuation as Continuation<*>) { run() }

    private suspend fun run(): Any {
        while (true) {
            val event = events.receiveCatching().getOrNull() ?: return ConnectionFailed(MediaErrorKind.Offline)
            when (event) {
                is Text -> {
                    val result = client.handleSignal(event.value, state, sessionRef.d as MediaSession, webSocket)
                    sharedFlag.d = true
                    if (result != null) return result
                }
                is Failed -> return ConnectionFailed(event.reason)
                else -> return ConnectionFailed(MediaErrorKind.Offline)
            }
        }
    }
}
