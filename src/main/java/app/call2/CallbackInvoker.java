/*
 * Wraps a target and a delegate as one callback: b() calls a(9) on the target, then the delegate's
 * b(), and returns c9.a0_2.a, discarding the delegate's result.
 */
package app.call2;

public final class CallbackInvoker implements q9.a_2 {
    public final int kind;
    public final w1.a_2 target;
    public final q9.a_2 delegate;

    public CallbackInvoker(w1.a_2 target, q9.a_2 delegate, int kind) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        // Every kind, even one outside 0 to 2, takes this same path, and a target that is not a
        // w1.c_2 fails the cast before the delegate runs.
        switch (this.kind) {
            case 0:
                ((w1.c_2) this.target).a(9);
                this.delegate.b();
                break;
            case 1:
                ((w1.c_2) this.target).a(9);
                this.delegate.b();
                break;
            case 2:
                ((w1.c_2) this.target).a(9);
                this.delegate.b();
                break;
            default:
                ((w1.c_2) this.target).a(9);
                this.delegate.b();
                break;
        }
        return c9.a0_2.a;
    }
}
