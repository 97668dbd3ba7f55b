/*
 * Carries state for ContactSyncRepository.create across resumptions: the editor input, a
 * MutexLock, an int, the last result and a step label.
 */
package app.contacts;

import i9.c_2;
import sync.MutexLock;

public final class EditorInputContinuation extends c_2 {
    public ContactEditorInput input;
    public MutexLock mutex;
    public int savedInt;
    public Object result;
    public int label;
    public final ContactSyncRepository this$0;

    public EditorInputContinuation(ContactSyncRepository repository, c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters create with a null input and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.create(null, this);
    }
}
