// Stand-in for Compose's MutableInteractionSource under the renamed name app.interaction.InteractionSource, the highest of its names: s.k_2 extends it and...
package app.interaction;

/**
 * Stand-in for Compose's MutableInteractionSource under the renamed name
 * app.interaction.InteractionSource, the highest of its names: s.k_2 extends it and
 * interaction.InteractionSource (the one made) extends s.k_2, so a source passes every name.
 */
public class InteractionSource {
}
