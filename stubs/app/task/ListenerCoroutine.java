// Stand-in for a Compose foundation suspend lambda (kind 0: detect drag gestures with a
// TextDragObserver on a PointerInputScope) under the renamed name app.task.ListenerCoroutine,
// launched by app.task.AvatarFetchCoroutine kind 0.
package app.task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * listener is the app.task.AvatarListener (a TextDragObserver). The Compose stand-in delivers no pointer events (clicks go to nodes found by text), so there
 * is no gesture to wait for: the body ends at once with Unit.
 */
public class ListenerCoroutine extends i9.i_2 implements Function2 {
    public final app.store.StoreLauncher scope;
    public final Object listener;
    public final int kind;

    public ListenerCoroutine(app.store.StoreLauncher scope, Object listener, Continuation continuation, int kind) {
        super(2, continuation);
        this.scope = scope;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((ListenerCoroutine) l((Continuation) continuation, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public Continuation l(Continuation continuation, Object value) {
        return new ListenerCoroutine(scope, listener, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        return Unit.INSTANCE;
    }
}
