package app.call2;

import kotlin.jvm.internal.Ref;

/**
 * The home-state reducer SuspendTask case 13 posts when a contact import ends: ContactImportLambda
 * kind 0 under the name the Kotlin code uses. The Kotlin code holds the error and the count in
 * Kotlin's own Ref cells, ContactImportLambda reads them from the r9 ones, so their values are
 * copied over when the reducer runs.
 */
public final class SyncResult implements q9.l_2 {
    public final int kind;
    public final Ref.ObjectRef error;
    public final Ref.IntRef sent;

    public SyncResult(int kind, Ref.ObjectRef error, Ref.IntRef sent) {
        this.kind = kind;
        this.error = error;
        this.sent = sent;
    }

    @Override
    public Object h(Object state) {
        r9.u_2 errorRef = new r9.u_2();
        errorRef.d = error.element;
        r9.s_2 countRef = new r9.s_2();
        countRef.d = sent.element;
        return new ContactImportLambda(kind, errorRef, countRef).h(state);
    }
}
