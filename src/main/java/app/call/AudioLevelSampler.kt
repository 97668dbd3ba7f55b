/*
 * Picks a recovery route for a call by looping over signals from the shared channel. Each round
 * checks that the connection is still active, then waits up to the controller's response timeout.
 * A closed channel counts as Direct, while a timeout or an unrecognised event triggers a reconnect
 * before the next round.
 */
package app.call

import errors.CallInactive
import kotlinx.coroutines.withTimeoutOrNull
import network.RequestContext

internal class AudioLevelSampler(
    private val context: CallContext,
    private val controller: CallController,
    private val startedAt: Long,
    private val target: CallMediaTarget,
    private val deadline: Long,
    private val requestContext: RequestContext,
    private val signals: SignalChannel,
) {
    // Waits for the next signal each round and maps it to a route; reconnects when none arrives in time.
    suspend fun run(): RecoveryKind {
        while (true) {
            if (context.connection.state.value.status != ConnectionStatus.Active) {
                controller.failCall(startedAt, target, deadline, CallInactive)
            }
            // The result is null only when the timeout expires; a closed channel yields a non-null
            // failed result whose value is null.
            val result = withTimeoutOrNull(controller.responseTimeoutMs) { signals.receiveCatching() }
            if (result != null) {
                val event = result.getOrNull()
                if (event == RecoveredSignal) return RecoveryKind.Recovered
                if (event == DirectSignal || event == null) return RecoveryKind.Direct
                if (event == LocalAudioSignal) return RecoveryKind.LocalAudio
            }
            controller.reconnect(startedAt, target, deadline, requestContext)
        }
    }
}
