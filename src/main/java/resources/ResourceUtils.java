package resources;

import java.util.HashMap;
import java.util.Map;

/**
 * What MessageSendStore reaches under this name: Kotlin's closeFinally (inherited from the
 * resources.Closeables stand-in) and the stored code of a send failure, which both send stores
 * write into failure_code and read back by the same codes.
 */
public class ResourceUtils extends Closeables {
    /** A failure's kind (app.api.ApiError.kind, aliases already folded) to its stored code. */
    public static final Map<String, String> CODES_BY_KIND = new HashMap<>();

    static {
        CODES_BY_KIND.put("ActionTimedOut", "action_timed_out");
        CODES_BY_KIND.put("DeviceOffline", "device_offline");
        CODES_BY_KIND.put("MessageQueueFull", "message_queue_full");
        CODES_BY_KIND.put("MessagingUnavailable", "messaging_unavailable");
        CODES_BY_KIND.put("NotFound", "not_found");
        CODES_BY_KIND.put("IoError", "offline");
        CODES_BY_KIND.put("Conflict", "request_conflict");
        CODES_BY_KIND.put("TlsError", "secure_connection");
        CODES_BY_KIND.put("Unauthorized", "session_expired");
        CODES_BY_KIND.put("ServerError", "service_unavailable");
        CODES_BY_KIND.put("ProtocolError", "invalid_response");
        // The sender's own kinds without a code of their own: a request that timed out did not
        // reach the phone (offline), an unknown failure is the service's (service_unavailable).
        CODES_BY_KIND.put("RequestTimeout", "offline");
        CODES_BY_KIND.put("UnknownError", "service_unavailable");
        // A send the server refuses for good (403 the line may not send, 422 a body it rejects)
        // fails the record too (OutgoingMessageSender), so these need a storable code as well.
        CODES_BY_KIND.put("Forbidden", "messaging_unavailable");
        CODES_BY_KIND.put("ValidationError", "invalid_response");
    }

    protected ResourceUtils() {
    }

    /**
     * The code stored for a send failure. Only the eleven codes the stores decode back are
     * written; any other failure throws, so a row is never left that cannot be read.
     */
    public static String failureCode(Object failure) {
        if (failure instanceof app.api.ApiError) {
            String code = CODES_BY_KIND.get(((app.api.ApiError) failure).kind);
            if (code != null) {
                return code;
            }
        }
        throw new IllegalArgumentException("unknown send failure " + failure);
    }
}
