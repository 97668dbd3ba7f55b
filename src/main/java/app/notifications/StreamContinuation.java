/*
 * Saves the locals of LayerNode.stream between re-entries, including an AccessibleDevice, two
 * CallEntry values, a list, an iterator and a long. o stores the incoming value and re-enters
 * stream with null, null, 0L and itself.
 */
package app.notifications;

import app.calling.AccessibleDevice;
import app.calling.CallEntry;
import java.util.Iterator;
import java.util.List;

public final class StreamContinuation extends i9.c_2 {
    public String savedString;
    public List savedList;
    public Iterator savedIterator;
    public AccessibleDevice savedDevice;
    public CallEntry savedEntry;
    public CallEntry savedOtherEntry;
    public long savedLong;
    public Object result;
    public int label;
    public final LayerNode owner;

    public StreamContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stream(null, null, 0L, this);
    }
}
