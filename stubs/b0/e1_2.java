// Stand-in for the Compose foundation suspend lambda of the selection's gesture loop (one gesture's body under awaitEachGesture), with the selection state and its observer, under its obfuscated name b0.e1_2.
// No pointer events arrive in the plain renderer, so it ends at once with Unit.
package b0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class e1_2 extends i9.i_2 implements Function2 {
    public final m0.c1_2 state;
    public final m0.e0_2 observer;
    public final int kind;

    public e1_2(m0.c1_2 state, m0.e0_2 observer, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((e1_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new e1_2(state, observer, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
