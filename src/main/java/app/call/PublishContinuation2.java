package app.call;

import app.retry.RetryState;

public final class PublishContinuation2 extends i9.c_2 {
    public MediaRequest L$0;
    public RetryState L$1;
    public long J$0;
    public long J$1;

    public Object input;
    public int flags;
    public final CallController owner;

    public PublishContinuation2(CallController callController, i9.c_2 continuation) {
        super(continuation);
        this.owner = callController;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        // Frame for retryOrFail. On resume the call's return value is discarded, and suspension is
        // always reported.
        owner.retryOrFail(0L, null, 0L, null, this);
        return h9.a_2.COROUTINE_SUSPENDED;
    }
}
