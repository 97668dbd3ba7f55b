package app.call;

public final class RouterContinuation extends i9.c_2 {
    public String L$0;
    public r9.u_2 L$1;
    public r9.u_2 L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public Object result;
    public int flags;
    public final CallController2 owner;

    public RouterContinuation(CallController2 owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Resumes confirmAction with this frame. Its return value, a result or a suspension
        // marker, is passed back to the caller.
        return this.owner.confirmAction(0L, null, null, this);
    }
}
