// Stand-in for the coroutine that collects an interaction source's presses into a pressed state (collectIsPressedAsState's effect) under the renamed name...
package app.interaction;

/**
 * Stand-in for the coroutine that collects an interaction source's presses into a pressed state
 * (collectIsPressedAsState's effect) under the renamed name app.interaction.InteractionEffect.
 * Nothing is pressed on the plain tree, so it ends at once and the state stays false.
 */
public class InteractionEffect implements app.functions.Function2 {
    public final Object interactionSource;
    public final Object pressed;
    public final int kind;

    public InteractionEffect(Object interactionSource, Object pressed, Object continuation, int kind) {
        this.interactionSource = interactionSource;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
