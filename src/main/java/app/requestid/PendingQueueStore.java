package app.requestid;

import java.util.UUID;

/**
 * Makes the request_id of a token refresh: a random (v4) UUID in lowercase, the form the server
 * takes. SessionManager stores it with the session before the request goes out, so a retry after a
 * lost reply sends the same id.
 */
public final class PendingQueueStore {
    public final String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
