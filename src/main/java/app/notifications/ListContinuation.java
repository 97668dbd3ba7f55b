/*
 * Carries the locals of LayerNode.list between re-entries, among them three sets, two lists, an
 * iterator, an AppEvent and a long. o saves the incoming value and re-enters list with null, null,
 * 0L and itself.
 */
package app.notifications;

import app.calling.AppEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ListContinuation extends i9.c_2 {
    public String savedString;
    public Set firstSet;
    public Set secondSet;
    public List firstList;
    public List secondList;
    public Set thirdSet;
    public Iterator savedIterator;
    public AppEvent savedEvent;
    public long savedLong;
    public Object result;
    public int label;
    public final LayerNode owner;

    public ListContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.list(null, null, 0L, this);
    }
}
