/*
 * Feeds PushEnvelopeParser.parseEnvelope string maps built from one valid schema 1 template, and
 * checks whether each single change still parses or gives null. push() returns a new mutable map
 * on every call, so each test edits its own copy. The template has normal priority and kind
 * message.received, and it expires 15 minutes after it occurred. Schema 2 adds installation_id,
 * which the parsed envelope exposes, while schema 1 leaves it null.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** A data push is taken only in the exact shape of schema 1 or 2, with its time-to-live rules. */
public class PushEnvelopeParserTest {
    private static final String INSTALLATION = "11111111-1111-4111-8111-111111111111";

    private static Map<String, String> push() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("schema", "1");
        data.put("event_id", "22222222-2222-4222-8222-222222222222");
        data.put("cursor", "42");
        data.put("device_id", "33333333-3333-4333-8333-333333333333");
        data.put("kind", "message.received");
        data.put("resource_id", "44444444-4444-4444-8444-444444444444");
        data.put("revision", "7");
        data.put("priority", "normal");
        data.put("occurred_at", "2026-01-01T00:00:00Z");
        // Exactly 15 minutes after occurred_at, the longest span normal priority allows; one
        // second more is refused in timeToLiveFollowsPriority.
        data.put("expires_at", "2026-01-01T00:15:00Z");
        return data;
    }

    @Test
    public void schemaOneAndTwoParse() {
        PushEnvelope one = PushEnvelopeParser.parseEnvelope(push());
        assertNotNull(one);
        assertEquals(42L, one.cursor);
        assertNull(one.installationId);

        Map<String, String> data = push();
        data.put("schema", "2");
        data.put("installation_id", INSTALLATION);
        // No null check is needed here, because a null result would throw and fail the test
        // anyway.
        assertEquals(INSTALLATION, PushEnvelopeParser.parseEnvelope(data).installationId);
    }

    @Test
    public void keySetMustBeExact() {
        Map<String, String> extra = push();
        extra.put("installation_id", INSTALLATION);
        // Schema 1 with installation_id is refused because the key set has an extra key.
        assertNull("schema 1 with schema 2's key", PushEnvelopeParser.parseEnvelope(extra));
        Map<String, String> missing = push();
        missing.put("schema", "2");
        assertNull("schema 2 without installation_id", PushEnvelopeParser.parseEnvelope(missing));
        Map<String, String> unknown = push();
        unknown.put("schema", "3");
        assertNull(PushEnvelopeParser.parseEnvelope(unknown));
    }

    @Test
    public void timeToLiveFollowsPriority() {
        Map<String, String> late = push();
        late.put("expires_at", "2026-01-01T00:15:01Z");
        assertNull("normal pushes live exactly 15 minutes", PushEnvelopeParser.parseEnvelope(late));

        Map<String, String> call = push();
        call.put("priority", "incoming_call");
        // The template's 15-minute expiry is too long for incoming_call.
        assertNull("an incoming-call push lives 45 s", PushEnvelopeParser.parseEnvelope(call));
        call.put("expires_at", "2026-01-01T00:00:45Z");
        // A 45-second expiry now fits, but the kind is still message.received.
        assertNull("incoming_call only with call.updated", PushEnvelopeParser.parseEnvelope(call));
        call.put("kind", "call.updated");
        // The envelope parses only once the priority, the expiry and the kind all agree.
        assertNotNull(PushEnvelopeParser.parseEnvelope(call));
    }

    @Test
    public void idsAndNumbersAreCanonical() {
        Map<String, String> upper = push();
        // One uppercase hex digit is enough to refuse the id, so ids must be lowercase.
        upper.put("device_id", "33333333-3333-4333-8333-33333333333A");
        assertNull(PushEnvelopeParser.parseEnvelope(upper));
        Map<String, String> padded = push();
        // A leading zero is refused even though the value is still 42.
        padded.put("cursor", "042");
        assertNull(PushEnvelopeParser.parseEnvelope(padded));
        Map<String, String> overflow = push();
        // Nineteen digits exceed Long.MAX_VALUE (9223372036854775807), so the value is refused
        // rather than wrapped.
        overflow.put("revision", "9999999999999999999");
        assertNull(PushEnvelopeParser.parseEnvelope(overflow));
    }
}
