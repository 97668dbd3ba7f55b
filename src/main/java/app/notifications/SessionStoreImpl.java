package app.notifications;

import app.events.store.EventLedgerDatabase;
import app.events.store.ReadMarker;

/**
 * The read-marker store over the event ledger. markRead moves the conversation's read marker
 * forward (EventLedgerDatabase.updateViewState keeps the later of the stored and the new marker);
 * the ledger republishes its view states, and notifyChanged then tells whoever follows
 * changeCount that the conversations changed.
 */
public final class SessionStoreImpl implements SessionStore {
    public final EventLedgerDatabase database;
    /** Bumped by notifyChanged; a flow so that screens can follow it. */
    public final fa.o0_2 changeCount = new app.session.StateFlowImpl(0L);

    public SessionStoreImpl(EventLedgerDatabase database) {
        this.database = database;
    }

    @Override
    public void markRead(String deviceId, String conversationKey, ReadMarker marker) {
        // Only the read marker moves; the hidden marker stays as it is.
        database.updateViewState(deviceId, conversationKey, marker, null);
        notifyChanged();
    }

    public void notifyChanged() {
        synchronized (this) {
            changeCount.setValue((Long) changeCount.getValue() + 1L);
        }
    }
}
