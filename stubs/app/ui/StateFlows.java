// Stand-in for Compose's snapshotFlow under the renamed name app.ui.StateFlows. observe(block) gives a flow
// whose collect(collector, continuation) takes the continuation explicitly.
package app.ui;

public final class StateFlows {
    private StateFlows() {
    }

    public static Source observe(kotlin.jvm.functions.Function0<?> block) {
        return new Source(block);
    }

    /** The plain Compose stand-in has no snapshot changes to wait on: the current value is emitted once. */
    public static final class Source {
        public final kotlin.jvm.functions.Function0<?> block;

        public Source(kotlin.jvm.functions.Function0<?> block) {
            this.block = block;
        }

        public Object collect(app.session.ValueCollector collector, kotlin.coroutines.Continuation<?> continuation) {
            return collector.emit(block.invoke(), continuation);
        }
    }
}
