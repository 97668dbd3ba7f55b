package app.call;

import app.lease.Lease;

public final class ParticipantContinuation extends i9.c_2 {
    public Lease L$0;
    public long J$0;
    public Object input;
    public int flags;
    public final CallController2 owner;

    public ParticipantContinuation(CallController2 owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        // The resume value is stored in input. handleTimeout is re-entered with this frame, and
        // its return value, a result or a suspension marker, is passed back to the caller.
        return this.owner.handleTimeout(0L, null, this);
    }
}
