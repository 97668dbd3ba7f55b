package storage;

import java.util.Set;

/**
 * The shared onConfigure pragmas (persistence.DatabasePragmas) and the failure code that
 * MmsSendStore.markFailed stores for a send failure.
 */
public class DatabasePragmas extends persistence.DatabasePragmas {
    /** The codes toRecord decodes back; anything else would make the row unreadable. */
    public static final Set<String> FAILURE_CODES = Set.of("secure_connection", "offline",
            "service_unavailable", "session_expired", "device_offline", "request_conflict",
            "invalid_response", "messaging_unavailable", "action_timed_out", "not_found",
            "message_queue_full");

    protected DatabasePragmas() {
    }

    /**
     * The stored code of a failure object (SecureConnection is "secure_connection", ActionTimedOut
     * is "action_timed_out"), one of FAILURE_CODES.
     */
    public static String failureCode(Object failure) {
        // The kinds of app.api.ApiError decide the code, so a reason read under any of its names
        // (SendError.Network, failures.Offline) stores the same code.
        return resources.ResourceUtils.failureCode(failure);
    }
}
