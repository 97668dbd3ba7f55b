// Stand-in for a Compose foundation gesture's pointer-event loop (an AwaitPointerEventScope block)
// under the name app.input.PointerEventHandler, which app.flow.SessionLauncher runs. No pointer
// events arrive in the plain renderer, so it ends at once.
package app.input

import kotlinx.coroutines.CoroutineScope

class PointerEventHandler(
    val scope: CoroutineScope,
    val deps: app.state.Dependencies,
) : suspend (b2.q0_2) -> Unit {
    override suspend fun invoke(pointerScope: b2.q0_2) {
    }
}
