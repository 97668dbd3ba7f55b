/*
 * Invoking snaps or stops one controller animation, chosen by the variant fixed at construction;
 * any variant other than 0, 1 or 2 stops the float animation.
 */
package app.tasks2

import androidx.compose.ui.unit.IntOffset

class ResetTask(
    private val variant: Int,
    private val controller: PanelController,
) {
    suspend operator fun invoke(): Unit {
        when (variant) {
            0 -> controller.floatAnimatable.snapTo(1.0f)
            1 -> {
                controller.offsetAnimatable.snapTo(IntOffset.Zero)
                // The stored offset and active flag are reset along with the snap.
                controller.setOffset(0L)
                controller.setActive(false)
            }
            2 -> controller.offsetAnimatable.stop()
            else -> controller.floatAnimatable.stop()
        }
    }
}
