package app.notifications;

import app.events.store.ReadMarker;

/**
 * Where the conversations' read markers are kept (the view model's readMarkers): marking a
 * conversation read moves its marker forward in the event ledger.
 */
public interface SessionStore {
    void markRead(String deviceId, String conversationKey, ReadMarker marker);
}
