// Stand-in for a Compose foundation tap detector's press coroutine (launched while a press lasts,
// ended through killSignal) under the name app.work.MultiStateCoroutine, which
// app.flow.SessionCollector launches. No press happens in the plain renderer, so it ends at once.
package app.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class MultiStateCoroutine(
    val killSignal: MutableStateFlow<Boolean>,
    val deps: app.state.Dependencies,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
