package app.lambdas;

/** Callbacks that hand their one argument on to another (kind 8: a field's text to its onValueChange). */
public final class ForwardingLambda implements q9.l_2 {
    public final q9.l_2 target;
    public final int kind;

    public ForwardingLambda(q9.l_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        this.target.h(value);
        return c9.a0_2.a;
    }
}
