// Stand-in for kotlinx.coroutines.flow.FlowKt (collect) under the renamed name app.session.Flows:
// collect(flow, collector, continuation), continuation given explicitly.
package app.session;

public final class Flows {
    private Flows() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.coroutines.Continuation<?> continuation) {
        // Typed Continuation<?> so that Kotlin callers (SuspendTask case 11) see an ordinary method.
        return flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
