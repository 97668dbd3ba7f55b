// Stand-in for the Compose foundation suspend lambda of one gesture of the text field's handwriting/stylus pointer input (j0.d_2), under its obfuscated name j0.c_2.
// No pointer events arrive in the plain renderer, so it ends at once with Unit.
package j0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class c_2 extends i9.i_2 implements Function2 {
    public final j0.d_2 target;

    public c_2(j0.d_2 target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((c_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new c_2(target, continuation);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
