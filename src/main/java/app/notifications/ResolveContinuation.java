/*
 * Holds the state of LayerNode.resolve between re-entries, with the same fields as
 * MergeContinuation: sets, lists, an iterator, a CallConfirmation, an AppEvent and a long. o keeps
 * the value it receives and calls resolve with four nulls, 0L and itself.
 */
package app.notifications;

import app.calling.AppEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ResolveContinuation extends i9.c_2 {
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

    public ResolveContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, null, 0L, this);
    }
}
