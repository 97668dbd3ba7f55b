// Stand-in for androidx.lifecycle.LifecycleCoroutineScope (lifecycle-runtime-ktx): the scope of a
// lifecycle (lifecycleScope), on the main thread, cancelled when the lifecycle is destroyed.
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LifecycleCoroutineScope internal constructor(val lifecycle: Lifecycle) : CoroutineScope, LifecycleEventObserver {

    override val coroutineContext: CoroutineContext = SupervisorJob() + MainDispatchers.IMMEDIATE

    internal fun register() {
        launch(MainDispatchers.IMMEDIATE) {
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this@LifecycleCoroutineScope)
            } else {
                coroutineContext.cancel()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/** viewModelScope's scope object: closes (cancels) with the view model. */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() {
        coroutineContext.cancel()
    }
}
