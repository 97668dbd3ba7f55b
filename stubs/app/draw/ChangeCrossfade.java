// Stand-in for merged Compose suspend lambdas under the renamed name app.draw.ChangeCrossfade
// (kind 2: mouse-selection gestures on a PointerInputScope, launched by app.task.AvatarFetchCoroutine
// kind 0; kind 25: an indicator animation launched by app.session.SessionTask).
package app.draw;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The Compose stand-in has no pointer events and no animation, so each kind ends at once with
 * Unit.
 */
public class ChangeCrossfade extends i9.i_2 implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ChangeCrossfade(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ChangeCrossfade) l((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new ChangeCrossfade(first, second, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
