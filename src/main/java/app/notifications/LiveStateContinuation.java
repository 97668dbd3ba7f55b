/*
 * Stores a Map, an x0_2 and the delivered result across suspensions of owner.w. Its o records the
 * result, flags the top bit of label and calls w(null, this).
 */
package app.notifications;

import java.util.Map;

public final class LiveStateContinuation extends i9.c_2 {
    public Map L$0;
    public androidx.lifecycle.x0_2 L$1;
    public Object result;
    public int label;
    public final androidx.lifecycle.x0_2 owner;

    public LiveStateContinuation(androidx.lifecycle.x0_2 owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.w(null, this);
    }
}
