package app.notifications;

public final class FetchContinuation extends i9.c_2 {
    public q9.p_2 savedCallback;
    public ea.l_2 savedJob;
    public jb.g_2 savedSession;
    public EventBatch savedBatch;
    public long firstLong;
    public long secondLong;
    public Object result;
    public int label;
    public final app.core2.IoDispatcher owner;

    public FetchContinuation(app.core2.IoDispatcher owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters connectEvents on the owner with null, 0L and null, passing itself as the final
        // argument.
        return this.owner.connectEvents(null, 0L, null, this);
    }
}
