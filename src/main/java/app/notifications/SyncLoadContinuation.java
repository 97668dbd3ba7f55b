package app.notifications;

import app.calling.FirebaseClientConfiguration;
import app.core2.IoDispatcher;
import app.loading.LoadState;

public final class SyncLoadContinuation extends i9.c_2 {
    public FirebaseClientConfiguration L$0;
    public la.a_2 L$1;
    public LoadState L$2;
    public int I$0;
    public Object result;
    public int label;
    public final IoDispatcher owner;

    public SyncLoadContinuation(IoDispatcher owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, then re-enters configureFirebase with a null
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.configureFirebase(null, this);
    }
}
