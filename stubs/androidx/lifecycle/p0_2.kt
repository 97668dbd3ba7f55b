// Stand-in for androidx.lifecycle.p0_2, an R8-merged holder of lifecycle-ktx top-level functions:
// d = ViewTreeLifecycleOwner.get, e = ViewTreeViewModelStoreOwner.get, f = lifecycleScope,
// h = viewModelScope, i = repeatOnLifecycle with an explicit continuation (called from
// decompiled state machines).
package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object p0_2 {

    private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

    private val scopes = WeakHashMap<Lifecycle, LifecycleCoroutineScope>()

    @JvmStatic
    fun d(view: View): LifecycleOwner? = ViewTreeLifecycleOwner.get(view)

    @JvmStatic
    fun e(view: View): ViewModelStoreOwner? = ViewTreeViewModelStoreOwner.get(view)

    /** lifecycleScope of an owner: one scope per lifecycle, made on first use. */
    @JvmStatic
    fun f(owner: LifecycleOwner): CoroutineScope = lifecycleScope(owner.lifecycle)

    @JvmStatic
    fun lifecycleScope(lifecycle: Lifecycle): LifecycleCoroutineScope {
        synchronized(scopes) {
            scopes[lifecycle]?.let { return it }
            val scope = LifecycleCoroutineScope(lifecycle)
            scopes[lifecycle] = scope
            scope.register()
            return scope
        }
    }

    /** viewModelScope: kept as a closeable of the view model, so clearing it cancels the scope. */
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope {
        (viewModel.getCloseable(VIEW_MODEL_SCOPE_KEY) as? CoroutineScope)?.let { return it }
        val scope = CloseableCoroutineScope(SupervisorJob() + MainDispatchers.IMMEDIATE)
        viewModel.addCloseable(VIEW_MODEL_SCOPE_KEY, scope)
        return viewModel.getCloseable(VIEW_MODEL_SCOPE_KEY) as CoroutineScope
    }

    /** repeatOnLifecycle(lifecycle, state, block) resumed through the given continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(lifecycle: x_2, state: o_2, block: Any, continuation: Continuation<*>): Any? {
        val body = block as suspend CoroutineScope.() -> Unit
        val call: suspend () -> Unit = { lifecycle.repeatOnLifecycle(state as Lifecycle.State, body) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Kotlin spelling of lifecycleScope, for Kotlin callers that use the real name. */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = p0_2.lifecycleScope(lifecycle)

/** Kotlin spelling of viewModelScope. */
val ViewModel.viewModelScope: CoroutineScope
    get() = p0_2.h(this)
