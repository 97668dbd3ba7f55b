// Stand-in for a Compose foundation suspend lambda (merged kind 6: the block a scroll/drag node runs in coroutineScope on its state) under the obfuscated name o.c_2.
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose foundation suspend lambda under the obfuscated name o.c_2 (SuspendBody
 * kind 18 runs kind 6 in a coroutineScope with the node's state). Nothing is laid out or dragged
 * here, so it ends at once with Unit.
 */
public class c_2 extends i9.i_2 implements Function2 {
    public final Object state;
    public final int kind;
    /** The signal SessionSetupLambda kind 2 starts kind 18 with (null for the other callers). */
    public final b1.b_2 signal;

    public c_2(Object state, Continuation continuation, int kind) {
        this(state, null, continuation, kind);
    }

    public c_2(Object state, b1.b_2 signal, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((c_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new c_2(state, signal, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
