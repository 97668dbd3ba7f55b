// Stand-in for the Compose foundation suspend lambdas of one gesture (kind 0: a press that may show the text context menu; kind 1: the pointer event loop of a pointer-input callback), under its obfuscated name f0.b_2.
// No pointer events arrive in the plain renderer, so it ends at once with Unit.
package f0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class b_2 extends i9.i_2 implements Function2 {
    public final int kind;
    public final Object callback;

    public b_2(int kind, Continuation continuation, Object callback) {
        super(2, continuation);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((b_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new b_2(kind, continuation, callback);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
