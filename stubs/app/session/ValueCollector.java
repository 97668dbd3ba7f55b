// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed name app.session.ValueCollector,
// as the decompiled Kotlin of app/task/SuspendTask.kt uses it: emit(value, continuation) with the
// continuation given explicitly (which the real suspend emit cannot take from Kotlin). of(...) wraps
// a real FlowCollector as one.
package app.session;

import kotlin.coroutines.Continuation;

public interface ValueCollector {

    Object emit(Object value, Continuation<?> continuation);

    @SuppressWarnings({"unchecked", "rawtypes"})
    static ValueCollector of(kotlinx.coroutines.flow.FlowCollector collector) {
        if (collector instanceof ValueCollector) {
            return (ValueCollector) collector;
        }
        return (value, continuation) -> collector.emit(value, (Continuation) continuation);
    }
}
