// Stand-in for kotlinx.coroutines.flow.FlowCollector under the obfuscated name app.session.i_2 (see fa.i_2).
package app.session;

public interface i_2 extends fa.i_2 {

    /** A real FlowCollector as an app.session.i_2 (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static i_2 of(kotlinx.coroutines.flow.FlowCollector<?> collector) {
        if (collector instanceof i_2) {
            return (i_2) collector;
        }
        kotlinx.coroutines.flow.FlowCollector<Object> real = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        return (value, continuation) -> real.emit(value, continuation);
    }
}
