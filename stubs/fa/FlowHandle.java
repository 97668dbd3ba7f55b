// Wraps a real kotlinx.coroutines.flow.Flow as fa.h_2 (the obfuscated Flow name); collect hands on to it.
package fa;

public class FlowHandle implements h_2 {
    public final kotlinx.coroutines.flow.Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public FlowHandle(kotlinx.coroutines.flow.Flow<?> flow) {
        this.flow = (kotlinx.coroutines.flow.Flow<Object>) flow;
    }

    public static h_2 of(kotlinx.coroutines.flow.Flow<?> flow) {
        return flow instanceof h_2 ? (h_2) flow : new FlowHandle(flow);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
