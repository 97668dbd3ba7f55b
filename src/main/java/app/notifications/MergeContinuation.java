/*
 * Holds the state of LayerNode.merge across re-entries: two sets, two lists, an iterator, a
 * CallConfirmation, an AppEvent, a string and a long. o stores the value handed to it and calls
 * merge again with four nulls, 0L and this continuation.
 */
package app.notifications;

import app.calling.AppEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MergeContinuation extends i9.c_2 {
    public String savedString;
    public Set firstSet;
    public CallConfirmation savedConfirmation;
    public List firstList;
    public Set secondSet;
    public List secondList;
    public Iterator savedIterator;
    public AppEvent savedEvent;
    public long savedLong;
    public Object result;
    public int label;
    public final LayerNode owner;

    public MergeContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.merge(null, null, null, null, 0L, this);
    }
}
