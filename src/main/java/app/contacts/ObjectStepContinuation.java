/*
 * Holds only the last result and a step label for ContactSyncRepository.loadAll. o sets the sign
 * bit of label and re-enters loadAll with a null argument and this object.
 */
package app.contacts;

import i9.c_2;

public final class ObjectStepContinuation extends c_2 {
    public Object result;
    public int label;
    public final ContactSyncRepository this$0;

    public ObjectStepContinuation(ContactSyncRepository repository, c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAll(null, this);
    }
}
