/*
 * Holds only a result and a label for LayerNode.poll. o saves the value it receives and re-enters
 * poll with null and itself.
 */
package app.notifications;

public final class PollContinuation extends i9.c_2 {
    public Object result;
    public int label;
    public final LayerNode owner;

    public PollContinuation(LayerNode layerNode, g9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(null, this);
    }
}
