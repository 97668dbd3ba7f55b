// Stand-in for the library state that app.tasks2.ResetTask resets (a draggable panel's: a float
// animation, an offset animation, the settled offset and whether it is active), under the name
// app.tasks2.PanelController. Nothing animates in the plain renderer.
package app.tasks2

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.IntOffset

class PanelController {
    val floatAnimatable = Animatable(1.0f)
    val offsetAnimatable = Animatable<IntOffset, Any?>(IntOffset.Zero, null)
    private var offsetValue = 0L
    private var activeValue = false

    fun getOffset(): Long = offsetValue

    fun setOffset(offset: Long) {
        offsetValue = offset
    }

    fun isActive(): Boolean = activeValue

    fun setActive(active: Boolean) {
        activeValue = active
    }
}
