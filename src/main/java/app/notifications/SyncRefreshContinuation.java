package app.notifications;

import app.core2.IoDispatcher;

public final class SyncRefreshContinuation extends i9.c_2 {
    public la.a_2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final IoDispatcher owner;

    public SyncRefreshContinuation(IoDispatcher owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, then re-enters fetchPushToken with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPushToken(this);
    }
}
