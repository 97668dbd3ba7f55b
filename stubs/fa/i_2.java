// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name fa.i_2
// (a(value, continuation) = emit). Decompiled collectors implement a; the real library calls emit,
// which hands on to a with the continuation adapted to g9.c_2.
package fa;

public interface i_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {

    Object a(Object value, g9.c_2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return a(value, g9.ContinuationAdapter.ofC2(continuation));
    }
}
