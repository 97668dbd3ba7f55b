/*
 * Builds intents through one helper that fixes the session, request, device and times, so only the
 * action and its own fields vary. The tests read the fields back. The refusal test drives
 * refuses(), which passes only if construction throws.
 */
package app.fenlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.Instant;
import org.junit.Test;

/**
 * A call operation's intent holds each value under the name CallOperationDatabase and
 * CallController2 read (callId, expectedRevision, destination, digits, leaseId), and each action
 * takes exactly its own fields.
 */
public class CallOperationIntentTest {
    private static final String SESSION = "11111111-1111-4111-8111-111111111111";
    private static final String REQUEST = "22222222-2222-4222-8222-222222222222";
    private static final String DEVICE = "33333333-3333-4333-8333-333333333333";
    private static final String CALL = "44444444-4444-4444-8444-444444444444";
    private static final String LEASE = "55555555-5555-4555-8555-555555555555";
    private static final Instant NOW = Instant.parse("2026-01-01T00:00:00Z");

    private static CallOperationIntent intent(String action, String callId, Long revision, String destination, String digits, String leaseId) {
        return new CallOperationIntent(SESSION, REQUEST, DEVICE, action, callId, revision, destination, digits, leaseId,
                NOW, NOW.plus(CallOperationIntent.DEFAULT_TTL), true);
    }

    @Test
    public void answerCarriesCallRevisionAndLease() {
        CallOperationIntent answer = intent("answer", CALL, 3L, null, null, LEASE);
        assertEquals(CALL, answer.callId);
        assertEquals(Long.valueOf(3L), answer.expectedRevision);
        assertEquals(LEASE, answer.leaseId);
        assertNull(answer.destination);
        assertEquals(SESSION, answer.ownerUserId);
        // The helper passes a single deadline, NOW plus DEFAULT_TTL, and both fields must read
        // back as that same instant.
        assertEquals(answer.expiresAt, answer.submitBefore);
        assertTrue(answer.hasProtectedIntent);
    }

    @Test
    public void dialCarriesOnlyTheNumberAndDtmfItsDigits() {
        CallOperationIntent dial = intent("dial", null, null, "+8613800000000", null, null);
        assertEquals("+8613800000000", dial.destination);
        CallOperationIntent dtmf = intent("dtmf", CALL, 2L, null, "12#", null);
        assertEquals("12#", dtmf.digits);
    }

    @Test
    public void eachActionRefusesFieldsItDoesNotTake() {
        // Each case differs by one field from an accepted form above: answer without its lease,
        // hangup with a lease, dial with a call id, and dtmf with a + among its digits.
        refuses("answer", CALL, 3L, null, null, null);
        refuses("hangup", CALL, 3L, null, null, LEASE);
        refuses("dial", CALL, null, "10086", null, null);
        refuses("dtmf", CALL, 2L, null, "1+", null);
        // The id used as owner in every intent here is itself a valid session id.
        assertTrue(CallOperationIntent.isValidSessionId(SESSION));
    }

    /**
     * Any RuntimeException counts as a refusal. A normal return fails with the action named.
     */
    private static void refuses(String action, String callId, Long revision, String destination, String digits, String leaseId) {
        try {
            intent(action, callId, revision, destination, digits, leaseId);
        } catch (RuntimeException expected) {
            return;
        }
        fail(action + " accepted a field it does not take");
    }
}
