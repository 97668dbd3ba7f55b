// Stand-in for Compose's MutableInteractionSource under the renamed name interaction.InteractionSource, the lowest of its names (s.k_2 and...
package interaction;

/**
 * Stand-in for Compose's MutableInteractionSource under the renamed name
 * interaction.InteractionSource, the lowest of its names (s.k_2 and app.interaction.InteractionSource
 * are above it): app.calling.Utils makes the sources as this one, so they pass every cast.
 */
public class InteractionSource extends s.k_2 {
}
