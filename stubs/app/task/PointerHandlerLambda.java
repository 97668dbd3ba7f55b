// Stand-in for a Compose foundation pointerInput block (scope, press state, interaction source,
// target) under the renamed name app.task.PointerHandlerLambda. No pointer events arrive in the
// plain renderer, so it returns at once.
package app.task;

public final class PointerHandlerLambda implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final Object scope;
    public final Object pressState;
    public final Object interactionSource;
    public final Object target;

    public PointerHandlerLambda(Object scope, Object pressState, Object interactionSource, Object target) {
        this.scope = scope;
        this.pressState = pressState;
        this.interactionSource = interactionSource;
        this.target = target;
    }

    @Override
    public Object invoke(b2.b0_2 pointerScope, g9.c_2 continuation) {
        return c9.a0_2.a;
    }
}
