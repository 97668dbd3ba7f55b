// Stand-in for Compose's MutableInteractionSource under the renamed name app.interaction.InteractionSource, the highest of its names: s.k_2 extends it and...
package app.interaction;

/**
 * Stand-in for Compose's MutableInteractionSource under the renamed name
 * app.interaction.InteractionSource, the highest of its names: s.k_2 extends it and
 * interaction.InteractionSource (the one made) extends s.k_2, so a source passes every name. It
 * extends backnav.InteractionSource, the same type under the name SuspendTask3 emits presses to.
 */
public class InteractionSource extends backnav.InteractionSource {
}
