// Stand-in for androidx.lifecycle's RepeatOnLifecycleKt (lifecycle-runtime-ktx, an AAR): runs block
// in a new coroutine each time the lifecycle reaches state, cancels it when the lifecycle drops
// below, and returns when the lifecycle is destroyed (the androidx algorithm).
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Starts block each time the lifecycle reaches state, cancels it on the matching down event and
 * returns on destroy, as androidx does, but on this program's main-thread dispatcher rather than
 * Dispatchers.Main.immediate.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState === Lifecycle.State.DESTROYED) {
        return
    }
    coroutineScope {
        withContext(MainDispatchers.IMMEDIATE) {
            if (currentState === Lifecycle.State.DESTROYED) return@withContext
            var launchedJob: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startWorkEvent = Lifecycle.Event.upTo(state)
                    val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                    val mutex = Mutex()
                    val created = LifecycleEventObserver { _, event ->
                        if (event == startWorkEvent) {
                            launchedJob = this@coroutineScope.launch {
                                mutex.withLock { coroutineScope { block() } }
                            }
                            return@LifecycleEventObserver
                        }
                        if (event == cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) {
                            cont.resume(Unit)
                        }
                    }
                    observer = created
                    this@repeatOnLifecycle.addObserver(created)
                }
            } finally {
                launchedJob?.cancel()
                observer?.let { this@repeatOnLifecycle.removeObserver(it) }
            }
        }
    }
}

suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.repeatOnLifecycle(state, block)
