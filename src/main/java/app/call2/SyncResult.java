package app.call2;

import kotlin.jvm.internal.Ref;

/**
 * How a contact import ended, as SuspendTask case 13 posts it to the view model (SyncService.post):
 * kind 0, the failure that stopped it (null when every contact went through) and how many were
 * imported, in the Kotlin code's own Ref cells. The view model shows it with ContactImportLambda
 * kind 0, the home-state reducer of the same three values.
 */
public final class SyncResult {
    public final int kind;
    public final Ref.ObjectRef error;
    public final Ref.IntRef sent;

    public SyncResult(int kind, Ref.ObjectRef error, Ref.IntRef sent) {
        this.kind = kind;
        this.error = error;
        this.sent = sent;
    }
}
