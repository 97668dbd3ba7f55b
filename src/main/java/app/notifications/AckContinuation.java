/*
 * Keeps the saved locals of LayerNode.ack between re-entries. o stores the value it receives in
 * result and calls ack again with null and 0L, passing itself as the last argument.
 */
package app.notifications;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class AckContinuation extends i9.c_2 {
    public String savedString;
    public Iterator savedIterator;
    public String secondString;
    public List savedList;
    public long savedLong;
    public Object result;
    public int label;
    public final LayerNode owner;

    public AckContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) throws IOException {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ack(null, 0L, this);
    }
}
