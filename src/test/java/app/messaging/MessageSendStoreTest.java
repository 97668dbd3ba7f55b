package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import app.attachment.OutgoingSendCallsKt;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import java.util.UUID;
import keystore.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The queue of text messages to send (message-sends.db): each waits there sealed by MessageCrypto
 * to its owner and request id until the server has it; an owner has at most 32; the same request
 * may be queued again only unchanged; the sender takes the oldest one that has not failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageSendStoreTest {
    private static final String OWNER = "11111111-1111-4111-8111-111111111111";
    private static final String OTHER_OWNER = "22222222-2222-4222-8222-222222222222";
    private static final String LINE = "33333333-3333-4333-8333-333333333333";
    private static final Instant NOW = Instant.parse("2026-01-01T08:00:00Z");

    private MessageSendStore store;

    @Before
    public void open() {
        AndroidKeyStoreProvider.install();
        store = new MessageSendStore((Application) RuntimeEnvironment.getApplication());
    }

    private static MessageSendIntent intent(String owner, String requestId, String text, int second) {
        Instant created = NOW.plusSeconds(second);
        return new MessageSendIntent(owner, requestId, LINE, "+8613900000000", text, false, created,
                created.plus(MessageSendIntent.TIMEOUT));
    }

    private static String id(int n) {
        return new UUID(0x1234_5678_9abc_4defL, 0x8000_0000_0000_0000L | n).toString();
    }

    @Test
    public void aQueuedMessageIsSealedAndComesBackAsQueued() {
        MessageSendIntent queued = intent(OWNER, id(1), "晚上见，老地方", 0);
        MessageSendResult stored = store.enqueue(queued);
        assertEquals(queued, stored.intent);
        assertEquals(MessageSendState.Prepared, stored.state);

        // Only the owner, request and times are in clear: number and text are in the sealed blob.
        try (Cursor cursor = store.getReadableDatabase().rawQuery("SELECT protected_intent FROM message_sends", null)) {
            assertTrue(cursor.moveToFirst());
            String blob = new String(cursor.getBlob(0), StandardCharsets.ISO_8859_1);
            assertFalse(blob.contains(new String("晚上见".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1)));
            assertFalse(blob.contains("8613900000000"));
        }
        List list = store.listForOwner(OWNER);
        assertEquals(1, list.size());
        assertEquals(queued, ((MessageSendResult) list.get(0)).intent);
        assertTrue(store.listForOwner(OTHER_OWNER).isEmpty());
    }

    @Test
    public void aBlobMovedToAnotherOwnerDoesNotOpen() {
        store.enqueue(intent(OWNER, id(1), "你好", 0));
        // The owner is sealed in as associated data: a row handed to another owner no longer
        // decodes, and the owner's unreadable queue is dropped rather than sent.
        store.getWritableDatabase().execSQL("UPDATE message_sends SET owner_user_id = ?", new Object[]{OTHER_OWNER});
        assertTrue(store.listForOwner(OTHER_OWNER).isEmpty());
        try (Cursor cursor = store.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM message_sends", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
    }

    @Test
    public void theSameRequestQueuesAgainOnlyUnchanged() {
        MessageSendIntent queued = intent(OWNER, id(1), "你好", 0);
        store.enqueue(queued);
        assertEquals(queued, store.enqueue(intent(OWNER, id(1), "你好", 0)).intent);
        assertEquals(1, store.listForOwner(OWNER).size());
        try {
            store.enqueue(intent(OWNER, id(1), "另一段话", 0));
            fail("a request id names one message only");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anOwnerQueuesAtMost32() {
        for (int n = 0; n < 32; n++) {
            store.enqueue(intent(OWNER, id(n), "第" + n + "条", n));
        }
        try {
            store.enqueue(intent(OWNER, id(99), "第33条", 99));
            fail("the 33rd message must be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("too many pending messages", expected.getMessage());
        }
        // Another owner has a queue of its own.
        store.enqueue(intent(OTHER_OWNER, id(100), "别人的", 0));
        assertEquals(32, store.listForOwner(OWNER).size());
    }

    @Test
    public void theSenderTakesTheOldestMessageThatHasNotFailed() {
        store.enqueue(intent(OWNER, id(2), "第二", 20));
        store.enqueue(intent(OWNER, id(1), "第一", 10));
        assertEquals(id(1), OutgoingSendCallsKt.findPending(store, OWNER).getRecord().requestId);

        store.markFailed(OWNER, id(1), app.callerrors.ServerError.INSTANCE);
        assertEquals(MessageSendState.Failed, ((MessageSendResult) store.listForOwner(OWNER).get(0)).state);
        assertEquals(id(2), OutgoingSendCallsKt.findPending(store, OWNER).getRecord().requestId);

        // A failed one leaves the queue when it is put away (取消), a sent one when the server has it.
        store.deleteRequest(OWNER, id(1));
        store.deleteRequest(OWNER, id(2));
        assertNull(OutgoingSendCallsKt.findPending(store, OWNER));
        assertTrue(store.listForOwner(OWNER).isEmpty());
    }

    @Test
    public void aMessageWrittenLaterInTheSameSecondIsSentAfter() {
        // The times are kept as Instant text, "08:00:00Z" and "08:00:00.500Z" here: a fraction
        // must not put the later one first.
        store.enqueue(new MessageSendIntent(OWNER, id(1), LINE, "+8613900000000", "后写的", false,
                NOW.plusMillis(500), NOW.plusMillis(500).plus(MessageSendIntent.TIMEOUT)));
        store.enqueue(new MessageSendIntent(OWNER, id(2), LINE, "+8613900000000", "先写的", false,
                NOW, NOW.plus(MessageSendIntent.TIMEOUT)));
        assertEquals(id(2), OutgoingSendCallsKt.findPending(store, OWNER).getRecord().requestId);
    }

    @Test
    public void onlyASendableMessageIsQueued() {
        String[] refusedNumbers = {"", "+", "139 0000 0000", "+86+139", "1390000000x", "+123456789012345678901"};
        for (String number : refusedNumbers) {
            try {
                new MessageSendIntent(OWNER, id(1), LINE, number, "你好", false, NOW, NOW.plus(MessageSendIntent.TIMEOUT));
                fail("number \"" + number + "\" must be refused");
            } catch (RuntimeException expected) {
            }
        }
        try {
            new MessageSendIntent(OWNER, id(1), LINE, "+8613900000000", "", false, NOW, NOW.plus(MessageSendIntent.TIMEOUT));
            fail("an empty text must be refused");
        } catch (RuntimeException expected) {
        }
        try {
            new MessageSendIntent(OWNER, id(1), LINE, "+8613900000000", "你好", false, NOW, NOW.plus(MessageSendIntent.TIMEOUT).plusSeconds(1));
            fail("a deadline past the send timeout must be refused");
        } catch (RuntimeException expected) {
        }
        new MessageSendIntent(OWNER, id(1), LINE, "10086", "你好", false, NOW, NOW.plus(MessageSendIntent.TIMEOUT));
    }
}
