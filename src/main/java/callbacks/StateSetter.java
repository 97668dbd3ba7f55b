package callbacks;

/** Callbacks that write their argument into a state (kind 13: a field's text into its remembered state). */
public final class StateSetter implements functions.Function1 {
    public final app.ui.MutableState state;
    public final int kind;

    public StateSetter(app.ui.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return c9.a0_2.a;
    }
}
