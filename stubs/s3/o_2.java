// Stand-in for a Compose UI suspend lambda under its obfuscated name s3.o_2 (kind 5: the pointer job
// SessionSetupLambda kind 2 launches with a node state, its pointer-input owner and value).
package s3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Nothing is laid out or pointed at in the plain renderer, so the job ends at once with Unit.
 */
public class o_2 extends i9.i_2 implements Function2 {
    public final y.g_2 state;
    public final g2.j1_2 owner;
    public final b2.d_2 input;
    public final int kind;

    public o_2(y.g_2 state, g2.j1_2 owner, b2.d_2 input, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.owner = owner;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((o_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new o_2(state, owner, input, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
