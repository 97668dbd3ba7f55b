/*
 * Waits once on the monitor's readiness gate and reports the outcome through deliverResult, with
 * the shared pending slot and callback.
 */
package app.call

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import readiness.awaitReady
import support.CallbackResults
import support.deliverResult

internal class ConnectCheckJob(
    private val monitor: ConnectionMonitor,
    private val ready: AtomicBoolean,
    private val pending: AtomicReference<Any?>,
    private val callback: (Any?) -> Unit,
) {
    suspend fun run() {
        val isReady: Boolean = awaitReady(monitor.gate)
        if (isReady) {
            // The ready flag is set before deliverResult is called, so anything it triggers
            // already sees the flag as true.
            ready.set(true)
            deliverResult(pending, callback, CallbackResults(29))
        } else {
            deliverResult(pending, callback, NotReadyResult(0))
        }
    }
}
