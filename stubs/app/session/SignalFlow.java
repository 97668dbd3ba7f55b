// Stand-in for kotlinx.coroutines.flow.Flow under the renamed name app.session.SignalFlow
// (collect(collector, continuation) with the obfuscated collector and continuation types). The real
// library's collect hands on to it.
package app.session;

public interface SignalFlow extends kotlinx.coroutines.flow.Flow<Object> {

    Object collect(i_2 collector, g9.c_2 continuation);

    /** A real Flow as an app.session.SignalFlow (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static SignalFlow of(kotlinx.coroutines.flow.Flow<?> flow) {
        if (flow instanceof SignalFlow) {
            return (SignalFlow) flow;
        }
        kotlinx.coroutines.flow.Flow<Object> real = (kotlinx.coroutines.flow.Flow<Object>) flow;
        return (collector, continuation) -> real.collect(collector, continuation);
    }

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collect(i_2.of(collector), g9.ContinuationAdapter.ofC2(continuation));
    }
}
