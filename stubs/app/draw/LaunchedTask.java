// Stand-in for a Compose foundation launched suspend lambda (kind 17: the stylus handwriting watcher of a
// text input session, started only when j0.Features.enabled) under the renamed name app.draw.LaunchedTask.
package app.draw;

/** A suspend lambda of (scope, continuation); there is no stylus here, so it ends at once. */
public final class LaunchedTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public LaunchedTask(Object first, Object second, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
