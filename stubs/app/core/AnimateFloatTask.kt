// Stand-in for a Compose Material ripple suspend lambda (the state layer's fade-in to an
// interaction's alpha) under the renamed name app.core.AnimateFloatTask, launched by
// app.session.SessionTask mode 6.
package app.core

import app.anim.TransitionState
import kotlinx.coroutines.CoroutineScope

class AnimateFloatTask(
    val indicator: TransitionState,
    val targetAlpha: Float,
    val spec: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing animates in the plain renderer: the alpha takes its target at once.
        indicator.alpha?.snapTo(targetAlpha)
    }
}
