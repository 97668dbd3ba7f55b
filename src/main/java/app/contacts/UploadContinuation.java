/*
 * Keeps an id, a ContactRequest, the last result and a step label across resumptions of
 * ContactSyncRepository.upload. o sets the sign bit of label and re-enters upload with three nulls
 * and this object.
 */
package app.contacts;

import app.calling.ContactRequest;
import i9.c_2;

public final class UploadContinuation extends c_2 {
    public String id;
    public ContactRequest request;
    public Object result;
    public int label;
    public final ContactSyncRepository this$0;

    public UploadContinuation(ContactSyncRepository repository, c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upload(null, null, null, this);
    }
}
