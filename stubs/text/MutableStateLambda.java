// Stand-in for a Compose callback that writes what it is given into a state, under the renamed name
// text.MutableStateLambda (kind 5: an onGloballyPositioned callback; nothing is laid out here, so it
// is only called where a caller calls it).
package text;

public final class MutableStateLambda implements functions.Function1 {
    public final app.ui.MutableState state;
    public final int kind;

    public MutableStateLambda(app.ui.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return c9.a0_2.a;
    }
}
