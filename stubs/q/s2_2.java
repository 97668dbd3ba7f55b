// Stand-in for Compose foundation's ScrollableNode semantics scrollBy suspend lambda under its obfuscated name q.s2_2.
package q;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the suspend lambda ScrollableNode launches for the semantics action scrollBy(x, y)
 * under its obfuscated name q.s2_2. Nothing scrolls here (nothing is laid out), so it ends at once
 * with Unit.
 */
public class s2_2 extends i9.i_2 implements Function2 {
    public final t2_2 node;
    public final float x;
    public final float y;

    public s2_2(t2_2 node, float x, float y, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((s2_2) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new s2_2(node, x, y, continuation);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
