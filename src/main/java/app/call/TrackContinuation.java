/*
 * Resume frame for CallController2.claimLease holding a Lease and a long; o saves the resume
 * value, sets flags' top bit and re-enters claimLease with zero and null.
 */
package app.call;

import app.lease.Lease;

public final class TrackContinuation extends i9.c_2 {
    public Lease L$0;
    public Object result;
    public long J$0;
    public int flags;
    public final CallController2 owner;

    public TrackContinuation(CallController2 owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.claimLease(0L, null, this);
    }
}
