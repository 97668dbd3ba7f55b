// Stand-in for kotlinx.coroutines.flow.StateFlowKt / FlowKt under its obfuscated facade name fa.e0_2
// (b(initial) = MutableStateFlow(initial),
// g(flow) = distinctUntilChanged, i = collectLatest, f = collect with an action). app.session.e0_2 extends it.
package fa;

public class e0_2 {
    protected e0_2() {
    }

    public static app.session.StateFlowImpl b(Object initial) {
        return new app.session.StateFlowImpl(initial);
    }

    /** collectLatest(flow, action), continuation given explicitly. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object i(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 action,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, action, continuation);
    }

    /** collect(flow) { action(it) }, continuation given explicitly. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object f(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 action,
            kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, k) -> action.invoke(value, k);
        return flow.collect(collector, continuation);
    }

    /** distinctUntilChanged() */
    public static h_2 g(kotlinx.coroutines.flow.Flow<?> flow) {
        return FlowHandle.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow));
    }
}
