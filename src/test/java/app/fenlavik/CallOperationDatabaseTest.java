/*
 * Writes a prepared dial through one CallOperationDatabase and reads it through a second instance
 * on the same application. It checks the decoded destination, the Prepared phase, and that the raw
 * protected_intent blob holds none of the number's digits. The second test inserts the same intent
 * twice, then the same request id with another number. All intents share fixed owner, request and
 * device ids, and each expires one DEFAULT_TTL after NOW.
 */
package app.fenlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import keystore.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A dial is kept in call-operations.db with its number sealed, and a new database object (as after
 * a restart) reads it back whole; the same request id can't stand for another call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallOperationDatabaseTest {
    private static final String OWNER = "11111111-1111-4111-8111-111111111111";
    private static final String REQUEST = "22222222-2222-4222-8222-222222222222";
    private static final String DEVICE = "33333333-3333-4333-8333-333333333333";
    /**
     * Taken once when the class loads, so dial() builds identical intents for the same number,
     * which the repeated inserts rely on.
     */
    private static final Instant NOW = Instant.now();

    private static CallOperationIntent dial(String number) {
        return new CallOperationIntent(OWNER, REQUEST, DEVICE, "dial", null, null, number, null, null,
                NOW, NOW.plus(CallOperationIntent.DEFAULT_TTL), true);
    }

    @Before
    public void installKeyStore() {
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void dialSurvivesRestartWithNumberSealed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CallOperationDatabase(app).insertPrepared(dial("+8613900000000"));

        CallOperationDatabase reopened = new CallOperationDatabase(app);
        List<?> pending = reopened.listForOwner(OWNER);
        assertEquals(1, pending.size());
        StoredCallOperation stored = (StoredCallOperation) pending.get(0);
        assertEquals("+8613900000000", stored.intent.destination);
        assertEquals(CallPhase.Prepared, stored.phase);
        // Reads the stored blob straight from SQLite. ISO-8859-1 maps each byte to one char, so a
        // plain copy of the digits would show up as a substring.
        try (Cursor row = reopened.getReadableDatabase().rawQuery(
                "SELECT protected_intent FROM call_operations WHERE request_id = ?", new String[]{REQUEST})) {
            row.moveToFirst();
            assertFalse(new String(row.getBlob(0), StandardCharsets.ISO_8859_1).contains("13900000000"));
        }
    }

    @Test
    public void requestIdKeepsItsIntent() throws Exception {
        CallOperationDatabase db = new CallOperationDatabase(RuntimeEnvironment.getApplication());
        db.insertPrepared(dial("+8613900000000"));
        // The same intent under the same request id is kept as one row, not refused.
        db.insertPrepared(dial("+8613900000000"));
        assertEquals("a retry of the same intent is one row", 1, db.listForOwner(OWNER).size());
        try {
            db.insertPrepared(dial("+8613911111111"));
            fail("the same request id with another number");
        } catch (IllegalArgumentException expected) {
        }
    }
}
