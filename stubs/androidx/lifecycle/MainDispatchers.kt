// Helper of the androidx.lifecycle stand-ins (no androidx class of this name): the main-thread
// dispatchers that lifecycleScope, viewModelScope and repeatOnLifecycle run on. kotlinx-coroutines-
// android (which gives Dispatchers.Main on a phone) is not on the class path, so this posts to the
// main Looper's Handler; `immediate` runs at once when already on the main thread.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

class MainDispatchers private constructor(private val invokeImmediately: Boolean) : MainCoroutineDispatcher() {

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override val immediate: MainCoroutineDispatcher
        get() = if (invokeImmediately) this else IMMEDIATE

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = if (invokeImmediately) "Main.immediate(stand-in)" else "Main(stand-in)"

    companion object {
        @JvmField
        val MAIN: MainCoroutineDispatcher = MainDispatchers(false)

        @JvmField
        val IMMEDIATE: MainCoroutineDispatcher = MainDispatchers(true)
    }
}
