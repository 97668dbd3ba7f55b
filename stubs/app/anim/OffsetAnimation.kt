// Stand-in for a Compose suspend lambda under the renamed name app.anim.OffsetAnimation: kind 2
// moves an Offset Animatable to a new corner (launched by app.session.SessionTask mode 5).
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class OffsetAnimation(
    val animatable: Animatable<Offset, *>,
    val target: Offset,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing animates in the plain renderer: the value goes to the target at once.
        animatable.snapTo(target)
    }
}
