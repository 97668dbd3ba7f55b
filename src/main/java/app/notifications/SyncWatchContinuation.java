package app.notifications;

import app.core2.IoDispatcher;

public final class SyncWatchContinuation extends i9.c_2 {
    public Object result;
    public int label;
    public final IoDispatcher owner;

    public SyncWatchContinuation(IoDispatcher owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, then re-enters awaitTokenDeletion with a null
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitTokenDeletion(null, this);
    }
}
