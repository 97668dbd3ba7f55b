// Stand-in for a Compose foundation suspend lambda (kind 6: receive the next drag event) under the renamed name app.render.ReceiveTask.
package app.render;

/** As a block of (scope, continuation): receives from the channel, continuation given on. */
public final class ReceiveTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object channel;
    public final int kind;

    public ReceiveTask(Object channel, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ea.UpdateChannel) channel).receive((kotlin.coroutines.Continuation<?>) continuation);
    }
}
