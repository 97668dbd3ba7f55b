// Stand-in for the Compose foundation suspend lambda of one gesture of a clickable or focusable node (o.j_2), under its obfuscated name o.i_2.
// No pointer events arrive in the plain renderer, so it ends at once with Unit.
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class i_2 extends i9.i_2 implements Function2 {
    public final o.j_2 node;
    public final int kind;

    public i_2(o.j_2 node, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((i_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new i_2(node, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
