// Stand-in for Compose's MutableInteractionSource under the renamed name backnav.InteractionSource, the top of its names.
package backnav

/**
 * Stand-in for Compose's MutableInteractionSource under the renamed name backnav.InteractionSource
 * (app.interaction.InteractionSource extends it, so every source made passes this name too). Its
 * emit is a suspend function, so this name is a Kotlin class. Nothing collects interactions here.
 */
open class InteractionSource {
    /** emit(interaction): nothing collects interactions in the plain tree, so it returns at once. */
    open suspend fun emit(interaction: Any?) {
    }
}
