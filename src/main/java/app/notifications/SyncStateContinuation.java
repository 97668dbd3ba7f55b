/*
 * Keeps the resume value and a label for LayerNode.syncState. Its o stores the value, flags
 * label's top bit and calls syncState with itself.
 */
package app.notifications;

public final class SyncStateContinuation extends i9.c_2 {
    public Object result;
    public int label;
    public final LayerNode owner;

    public SyncStateContinuation(LayerNode owner, g9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncState(this);
    }
}
