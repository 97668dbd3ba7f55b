// Stand-in for kotlinx.coroutines.flow.Flow under the renamed name app.session.SignalFlow
// (collect(collector, continuation) with the obfuscated collector and continuation types). The real
// library's collect hands on to it.
package app.session;

public interface SignalFlow extends kotlinx.coroutines.flow.Flow<Object> {

    Object collect(i_2 collector, g9.c_2 continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collect(i_2.of(collector), g9.ContinuationAdapter.ofC2(continuation));
    }
}
