// Stand-in for Compose foundation's selection gesture detector lambda under the renamed name q.GestureTask.
package q;

public class GestureTask {
    public final Object scope;
    public final Object dragObserver;
    public final Object mouseObserver;
    public final GestureState state;

    public GestureTask(Object scope, Object dragObserver, Object mouseObserver, GestureState state,
            kotlin.coroutines.Continuation<?> completion) {
        this.scope = scope;
        this.dragObserver = dragObserver;
        this.mouseObserver = mouseObserver;
        this.state = state;
    }
}
