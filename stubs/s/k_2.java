// Stand-in for Compose's MutableInteractionSource under its obfuscated name s.k_2 (between app.interaction.InteractionSource above and...
package s;

/**
 * Stand-in for Compose's MutableInteractionSource under its obfuscated name s.k_2 (between
 * app.interaction.InteractionSource above and interaction.InteractionSource below, the one made).
 * No presses are shown here.
 */
public class k_2 extends app.interaction.InteractionSource {
    /** tryEmit(interaction): nothing collects interactions here, so it is always taken. */
    public boolean b(j_2 interaction) {
        return true;
    }
}
