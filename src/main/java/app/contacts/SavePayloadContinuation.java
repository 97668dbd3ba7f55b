/*
 * Keeps a Contact, a ContactEditorInput, a MutexLock, an int, the last result and a step label
 * across resumptions of ContactSyncRepository.update. o sets the sign bit of label and re-enters
 * update with two nulls and this object.
 */
package app.contacts;

import app.calling.Contact;
import i9.c_2;
import sync.MutexLock;

public final class SavePayloadContinuation extends c_2 {
    public Contact contact;
    public ContactEditorInput input;
    public MutexLock mutex;
    public int savedInt;
    public Object result;
    public int label;
    public final ContactSyncRepository this$0;

    public SavePayloadContinuation(ContactSyncRepository repository, c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, null, this);
    }
}
