/*
 * Carries the locals of LayerNode.reconnect across re-entries, including two iterators, a list, an
 * MmsMessage and an ApiResult. o stores the value it gets and calls reconnect again with null, 0L
 * and itself, letting any IOException through.
 */
package app.notifications;

import app.calling.ApiResult;
import app.calling.MmsMessage;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ReconnectContinuation extends i9.c_2 {
    public String savedString;
    public Iterator savedIterator;
    public String secondString;
    public List savedList;
    public MmsMessage savedMessage;
    public Iterator secondIterator;
    public ApiResult savedResult;
    public long savedLong;
    public Object result;
    public int label;
    public final LayerNode owner;

    public ReconnectContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reconnect(null, 0L, this);
    }
}
