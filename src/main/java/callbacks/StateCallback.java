package callbacks;

/**
 * Callbacks that flip a remembered Boolean state (kind 13: the conversation header's trailing
 * button shows or hides the reply input).
 */
public final class StateCallback implements functions.Function0 {
    public final app.ui.MutableState state;
    public final int kind;

    public StateCallback(app.ui.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return c9.a0_2.a;
    }
}
