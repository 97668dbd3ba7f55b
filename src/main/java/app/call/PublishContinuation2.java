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
        // Frame for retryOrFail. On resume its return value, a result or a suspension marker, is
        // passed back to the caller.
        return owner.retryOrFail(0L, null, 0L, null, this);
    }
}
