/*
 * Carries two strings, an iterator, a list and a long for LayerNode.subscribe between re-entries.
 * o saves the value passed to it and calls subscribe again with null, 0L and itself, letting any
 * IOException through.
 */
package app.notifications;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class SubscribeContinuation extends i9.c_2 {
    public String savedString;
    public Iterator savedIterator;
    public String secondString;
    public List savedList;
    public long savedLong;
    public Object result;
    public int label;
    public final LayerNode owner;

    public SubscribeContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.subscribe(null, 0L, this);
    }
}
