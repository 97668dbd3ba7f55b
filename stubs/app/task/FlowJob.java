// Stand-in for Compose foundation's gesture suspend lambdas (kinds 1 and 2: the gestures of a
// PointerInputScope reported to an app.task.AvatarListener) under the name app.task.FlowJob,
// launched by app.task.SuspendTask2 kind 0: the same lambda class as app.task.ListenerCoroutine,
// which it extends (no pointer events arrive, so it ends at once).
package app.task;

import kotlin.coroutines.Continuation;

public class FlowJob extends ListenerCoroutine {
    public FlowJob(store.StoreLauncher scope, AvatarListener listener, Continuation continuation, int kind) {
        super(scope, listener, continuation, kind);
    }
}
