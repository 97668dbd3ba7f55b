/*
 * Holds two strings, an iterator, a list and a long for LayerNode.close between re-entries. o
 * records the incoming value in result and re-enters close with null, 0L and itself.
 */
package app.notifications;

import java.util.Iterator;
import java.util.List;

public final class CloseContinuation extends i9.c_2 {
    public String savedString;
    public Iterator savedIterator;
    public String secondString;
    public List savedList;
    public long savedLong;
    public Object result;
    public int label;
    public final LayerNode owner;

    public CloseContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Only the sign bit of label is raised; its lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(null, 0L, this);
    }
}
