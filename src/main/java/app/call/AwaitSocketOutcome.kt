package app.call

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The block MediaSignalClient.connect waits on (with its setup timeout) as a (scope, continuation)
 * function: kind 0 takes the socket's first outcome from the events channel (Opened when the
 * socket came up); a closed channel counts as SocketOffline.
 */
class AwaitSocketOutcome(
    @JvmField val events: ReceiveChannel<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ca.b0_2.callSuspend(continuation as Continuation<*>) {
            events.receiveCatching().getOrNull() ?: SocketOffline
        }
}
