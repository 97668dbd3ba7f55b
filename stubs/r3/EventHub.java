// Stand-in for the producer scope whose events SuspendTask case 4 collects, under the renamed name r3.EventHub:
// events() gives a flow whose collect takes the continuation explicitly.
package r3;

public interface EventHub {
    Events events();

    interface Events {
        Object collect(app.session.ValueCollector collector, kotlin.coroutines.Continuation<?> continuation);

        /** Events from a real kotlinx Flow. */
        static Events of(kotlinx.coroutines.flow.Flow<?> flow) {
            return (collector, continuation) -> app.session.Flows.collect(flow,
                    (kotlinx.coroutines.flow.FlowCollector<Object>) (value, c) -> collector.emit(value, c),
                    continuation);
        }
    }
}
