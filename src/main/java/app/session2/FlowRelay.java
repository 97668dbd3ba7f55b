/*
 * Feeds each collected value into the shared current reference and raises the shared changed flag
 * when the value differs from what current held. The Ref objects are shared, not copied, so
 * whoever made them sees both updates.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * The collector of SuspendTask case 11: each value of the source that differs from the current one
 * becomes current and marks changed.
 */
public final class FlowRelay implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final app.session.SharedValueFlow target;
    public final Ref.BooleanRef changed;
    public final Ref.ObjectRef current;
    public final ca.Scope scope;
    public final jb.Holder holder;

    public FlowRelay(app.session.SharedValueFlow target, Ref.BooleanRef changed, Ref.ObjectRef current, ca.Scope scope,
            jb.Holder holder, Continuation<?> completion) {
        this.target = target;
        this.changed = changed;
        this.current = current;
        this.scope = scope;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Objects.equals counts two nulls as equal, so null after null is no change, while the
        // first non-null value after a null current is one.
        if (!java.util.Objects.equals(value, current.element)) {
            current.element = value;
            changed.element = true;
        }
        // Returns without suspending; changed is only ever set here, never cleared.
        return kotlin.Unit.INSTANCE;
    }
}
