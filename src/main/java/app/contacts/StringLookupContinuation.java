/*
 * Keeps an id, a MutexLock, an int, the last result and a step label across resumptions of
 * ContactSyncRepository.findById. o sets the sign bit of label and re-enters findById with a null
 * id and this object.
 */
package app.contacts;

import i9.c_2;
import sync.MutexLock;

public final class StringLookupContinuation extends c_2 {
    public String id;
    public MutexLock mutex;
    public int savedInt;
    public Object result;
    public int label;
    public final ContactSyncRepository this$0;

    public StringLookupContinuation(ContactSyncRepository repository, c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findById(null, this);
    }
}
