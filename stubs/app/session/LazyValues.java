// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under the renamed name
// app.session.LazyValues (of / stateOf = MutableStateFlow(initial)).
package app.session;

public final class LazyValues {
    private LazyValues() {
    }

    public static StateFlowImpl of(Object initial) {
        return new StateFlowImpl(initial);
    }

    public static StateFlowImpl stateOf(Object initial) {
        return new StateFlowImpl(initial);
    }
}
