/*
 * Carries a MutexLock, an int, the last result and a step label across resumptions of
 * ContactSyncRepository.refresh. o sets the sign bit of label and re-enters refresh with this
 * object.
 */
package app.contacts;

import i9.c_2;
import sync.MutexLock;

public final class MutexContinuation extends c_2 {
    public MutexLock mutex;
    public int savedInt;
    public Object result;
    public int label;
    public final ContactSyncRepository this$0;

    public MutexContinuation(ContactSyncRepository repository, c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
