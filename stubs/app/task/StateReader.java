// Stand-in for a Compose foundation lambda (kind 0: read a State's value, the block of a snapshotFlow) under the renamed name app.task.StateReader.
package app.task;

public final class StateReader implements kotlin.jvm.functions.Function0<Object> {
    public final app.ui.StateHolder holder;
    public final int kind;

    public StateReader(app.ui.StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
