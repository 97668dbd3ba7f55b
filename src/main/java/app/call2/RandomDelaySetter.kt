package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The effect of ProductComponents.ToastHost (a LaunchedEffect block): outside inspection mode the
 * toast becomes visible after a short delay that grows with its index, so toasts come in one after
 * another; in inspection mode it is visible from the start.
 */
class RandomDelaySetter(
    @JvmField val inspectionMode: Boolean,
    @JvmField val index: Int,
    @JvmField val visible: app.ui.MutableState<Any?>,
    continuation: Any?,
) : app.functions.Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (!inspectionMode) {
            (scope as CoroutineScope).launch {
                delay(60L * index.coerceAtLeast(0) + (0L..80L).random())
                visible.setValue(true)
            }
        }
        return Unit
    }
}
