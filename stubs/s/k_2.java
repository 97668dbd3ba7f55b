// Stand-in for Compose's MutableInteractionSource under its obfuscated name s.k_2 (between app.interaction.InteractionSource above and...
package s;

/**
 * Stand-in for Compose's MutableInteractionSource under its obfuscated name s.k_2 (between
 * app.interaction.InteractionSource above and interaction.InteractionSource below, the one made).
 * No presses are shown here.
 */
public class k_2 extends app.interaction.InteractionSource {
    /** interactions: the flow the emitted interactions go to (collected by SuspendBody kinds 11 and 16). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** tryEmit(interaction): with a buffer that drops the oldest, it is always taken. */
    public boolean b(j_2 interaction) {
        a.tryEmit(interaction);
        return true;
    }
}
