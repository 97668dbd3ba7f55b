// Stand-in for kotlinx.coroutines.flow.FlowKt (collect) under its obfuscated facade name fa.d0_2:
// k(flow, collector, continuation) = flow.collect(collector), continuation given explicitly.
package fa;

public final class d0_2 {
    private d0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
