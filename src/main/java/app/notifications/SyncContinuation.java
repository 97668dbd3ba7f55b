/*
 * Holds the many locals of LayerNode.sync across re-entries. Among them are three LinkedHashMaps,
 * two lists, two sets, an iterator, three AppEvent slots, a CallEntry, a CallConfirmation and an
 * r9.q_2 value. o stores the value it receives and calls sync again with three nulls, 0L and
 * itself.
 */
package app.notifications;

import app.calling.AppEvent;
import app.calling.CallEntry;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class SyncContinuation extends i9.c_2 {
    public int label;
    public String savedString;
    public CallConfirmation savedConfirmation;
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public LinkedHashMap thirdMap;
    public List firstList;
    public Set firstSet;
    public List secondList;
    public Set secondSet;
    public Iterator savedIterator;
    public String secondString;
    public AppEvent firstEvent;
    public AppEvent secondEvent;
    public CallEntry savedEntry;
    public String thirdString;
    public r9.q_2 savedRef;
    public AppEvent thirdEvent;
    public long savedLong;
    public int savedInt;
    public Object result;
    public final LayerNode owner;

    public SyncContinuation(LayerNode layerNode, i9.c_2 continuation) {
        super(continuation);
        this.owner = layerNode;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Only the sign bit is raised; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, null, 0L, this);
    }
}
