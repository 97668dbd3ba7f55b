/*
 * Handles one pointer scope, and only when its pointer type is 1 or 3. If pointerScope.h returns,
 * the method returns. If h throws p_2, it launches MultiStateCoroutine undispatched, sharing the
 * isLongPressed flow, then calls a() on the result of j3_2.j when that result is non-null. finally
 * resets the flag on every path past the type check.
 */
package app.flow

import app.render.Handler2
import app.state.Dependencies
import app.work.MultiStateCoroutine
import b2.o_2
import b2.p_2
import b2.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import q.j3_2

internal class SessionCollector(
    private val scope: CoroutineScope,
    private val deps: Dependencies,
) : suspend (q0_2) -> Unit {
    override suspend operator fun invoke(pointerScope: q0_2) {
        val isLongPressed = MutableStateFlow(false)
        val longPressTimeout = pointerScope.d().c()
        val pass = o_2.Initial
        // only pointer types 1 and 3 are handled here
        val pointerType = j3_2.b(pointerScope).i
        if (pointerType != 1 && pointerType != 3) return
        try {
            try {
                pointerScope.h(longPressTimeout, Handler2(pass))
                return
            } catch (_: p_2) {
                // timed out: fall through to the launch below
            }
            // UNDISPATCHED starts the block in this frame before j3_2.j is called.
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = MultiStateCoroutine(isLongPressed, deps),
            )
            val upEvent = j3_2.j(pointerScope, pass)
            upEvent?.a()
        } finally {
            isLongPressed.value = false
        }
    }
}
