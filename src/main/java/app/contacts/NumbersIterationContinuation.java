/*
 * Keeps a source id, a destination id, an Iterator and a step label across resumptions of
 * ContactSyncRepository.syncPendingRequests. o records the result, sets the sign bit of label and
 * re-enters that static method with null ids and this object, which lets IOException escape.
 */
package app.contacts;

import i9.c_2;

import java.io.IOException;
import java.util.Iterator;

public final class NumbersIterationContinuation extends c_2 {
    public String sourceId;
    public String destinationId;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ContactSyncRepository this$0;

    public NumbersIterationContinuation(ContactSyncRepository repository, c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object o(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContactSyncRepository.syncPendingRequests(this.this$0, null, null, this);
    }
}
