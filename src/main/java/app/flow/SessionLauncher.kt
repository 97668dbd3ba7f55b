/*
 * Chooses what to run by kind. Kind 0 passes the store and a SessionCollector to h_2.h; any other
 * kind hands a PointerEventHandler to the store's Q0.
 */
package app.flow

import app.input.PointerEventHandler
import app.state.Dependencies
import b2.b0_2
import b2.r0_2
import kotlinx.coroutines.CoroutineScope
import q.h_2

internal class SessionLauncher(
    private val store: b0_2,
    private val deps: Dependencies,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> h_2.h(store, SessionCollector(scope, deps))
            else -> {
                // For any non-zero kind, the store must be an r0_2, or the cast throws.
                val shared = store as r0_2
                val collector = PointerEventHandler(scope, deps)
                shared.Q0(collector)
            }
        }
    }
}
