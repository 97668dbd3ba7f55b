/*
 * Saves the many locals of LayerNode.syncFetch between suspensions. These include the
 * PushEnvelope, the fetched page and views, the three reconciliation results and six int counters.
 */
package app.notifications;

import app.calling.AppEventPage;
import java.util.List;
import java.util.Set;

public final class SyncFetchContinuation extends i9.c_2 {
    public Object result;
    public int label;
    public PushEnvelope L$0;
    public la.a_2 L$1;
    public String L$2;
    public List L$3;
    public MessageViewFetch L$4;
    public Set L$5;
    public Set L$6;
    public r9.t_2 L$7;
    public Object L$8;
    public AppEventPage L$9;
    public MessageReconciliation L$10;
    public OutgoingReconciliation L$11;
    public MmsReconciliation L$12;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public long J$0;
    public final LayerNode owner;

    public SyncFetchContinuation(LayerNode owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null first argument is not read again on this path. syncFetch continues from the
        // envelope saved in L$0 and the other fields.
        return this.owner.syncFetch(null, this);
    }
}
