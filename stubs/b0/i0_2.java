// Stand-in for the Compose foundation suspend lambda of the text field's press and drag gestures (coroutineScope of the launches in CoreTextField's pointer input), with the field's drag observer and selection manager, under its obfuscated name b0.i0_2.
// No pointer events arrive in the plain renderer, so it ends at once with Unit.
package b0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class i0_2 extends i9.i_2 implements Function2 {
    public final b2.b0_2 scope;
    public final h1_2 observer;
    public final m0.w1_2 manager;

    public i0_2(b2.b0_2 scope, h1_2 observer, m0.w1_2 manager, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.observer = observer;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((i0_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new i0_2(scope, observer, manager, continuation);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
