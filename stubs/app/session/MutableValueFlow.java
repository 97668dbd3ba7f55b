// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name app.session.MutableValueFlow,
// as the Kotlin of app/task/SuspendTask.kt calls it (getValue, compareAndSet); hands on to a real one.
package app.session;

public class MutableValueFlow {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public MutableValueFlow(Object initial) {
        this.flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
