// Stand-in for kotlinx.coroutines.flow.StateFlowKt / FlowKt under its obfuscated facade name fa.e0_2
// (b(initial) = MutableStateFlow(initial),
// g(flow) = distinctUntilChanged, i = first(predicate), f = collect with an action). app.session.e0_2 extends it.
package fa;

public class e0_2 {
    protected e0_2() {
    }

    public static app.session.StateFlowImpl b(Object initial) {
        return new app.session.StateFlowImpl(initial);
    }

    /**
     * first(flow, predicate), continuation given explicitly: the first value the suspend predicate
     * accepts. (Its one caller, SuspendBody kinds 4 and 22, returns this call's result as its own,
     * which a Unit-returning collectLatest would not give.)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object i(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 predicate,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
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
