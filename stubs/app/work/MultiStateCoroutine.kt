// Stand-in for a Compose foundation tap detector's press coroutine (launched while a press lasts,
// ended when isLongPressed goes false) under the name app.work.MultiStateCoroutine, which
// app.flow.SessionCollector launches. No press happens in the plain renderer, so it ends at once.
package app.work

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class MultiStateCoroutine(
    val isLongPressed: MutableStateFlow<Boolean>,
    val deps: app.state.Dependencies,
) : suspend (CoroutineScope) -> Unit {
    // Kind 10 (the selection magnifier's position effect, app.ui.photosearch.PhotoSearchLambda
    // tag 2): the derived target position and the Animatable that follows it.
    private var target: app.ui.State<*>? = null
    private var animatable: app.core.ValueProvider? = null

    constructor(target: app.ui.State<*>, animatable: app.core.ValueProvider, unused: Any?, kind: Int) :
        this(MutableStateFlow(false), app.state.Dependencies()) {
        this.target = target
        this.animatable = animatable
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 10: the Animatable jumps to the target at once (nothing animates here).
        val t = target
        val a = animatable
        if (t != null && a != null) {
            a.value = t.value
        }
    }
}
