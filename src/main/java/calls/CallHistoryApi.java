package calls;

import app.calling.CallEntry;
import app.calling.DeviceApiCodec;
import app.calling.SimCallClient;
import java.util.Set;

/**
 * The call-history page rules under the names the page parser (ResultLambda case 1) calls them:
 * one call is checked by DeviceApiCodec.parseCall, the cursor by the same keys and id rule as
 * DeviceApiCodec's. The request itself is DeviceApiCodec.fetchCalls.
 */
public final class CallHistoryApi {
    /** The keys of a next_cursor object, exactly. */
    public static final Set cursorKeys = DeviceApiCodec.CALL_CURSOR_KEYS;

    private CallHistoryApi() {
    }

    /** One call of the page, for the line it was asked for; a call that breaks a rule fails the page. */
    public static CallRecord parseCall(qa.t_2 json, String deviceId) {
        CallEntry entry = DeviceApiCodec.parseCall((json.JsonObject) json, deviceId);
        if (entry == null) {
            kb.d_2.n("Failed requirement.");
            return null;
        }
        return new CallRecord(entry);
    }

    /** A string member that must be present ("missing <key>" otherwise). */
    public static String stringValue(qa.t_2 object, String key) {
        return SimCallClient.requireString(object, key);
    }

    /** An id member: present and a lowercase UUID. */
    public static String idValue(qa.t_2 object, String key) {
        String value = SimCallClient.requireString(object, key);
        SimCallClient.requireUuid(value);
        return value;
    }
}
