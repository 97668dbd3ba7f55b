package app.task;

import app.callforward.StateSwitch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The flow collectors SuspendTask makes, selected by kind: 0 follows a text field's state for its
 * input session (case 0), 2 follows the events of a call's producer scope (case 4, started by
 * PublishJob). emit takes the continuation explicitly, as the state machine calls it.
 */
public final class SessionCollector implements app.session.ValueCollector {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SessionCollector(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, kotlin.coroutines.Continuation<?> continuation) {
        if (kind == 2) {
            // first: the session reference, second: the repository, third: the job reference,
            // fourth: the state sink. Each event becomes the current state and goes on to the sink.
            StateSwitch.update((AtomicReference<Object>) third, (kotlin.jvm.functions.Function1<Object, Object>) fourth, value);
            return kotlin.Unit.INSTANCE;
        }
        // Kind 0: there is no input method here, so a new field value starts no session.
        return kotlin.Unit.INSTANCE;
    }
}
