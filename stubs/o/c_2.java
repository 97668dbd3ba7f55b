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

    public c_2(Object state, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((c_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new c_2(state, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
