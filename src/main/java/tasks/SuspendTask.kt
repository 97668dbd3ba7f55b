package tasks

import app.call.SignalState
import app.call.StatusSignal
import app.call.Text
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Suspend blocks of the media signal exchange, as (scope, continuation) functions, selected by kind.
 * Kind 15 (MediaSignalClient.connect, under its call timeout) waits until the phone pairs: each
 * status message is applied to the state; true once the state is paired, false when the socket
 * fails or closes first or a message comes that is not a status.
 */
class SuspendTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ca.b0_2.callSuspend(continuation as Continuation<*>) { awaitPaired() }

    private suspend fun awaitPaired(): Boolean {
        val events = first as ReceiveChannel<Any?>
        val state = second as SignalState
        while (true) {
            val event = events.receiveCatching().getOrNull() ?: return false
            if (event !is Text) return false
            val signal = app.call.MediaSignalCodec.decode(event.value)
            if (signal !is StatusSignal) return false
            state.applyStatus(signal)
            if (state.paired) return true
        }
    }
}
