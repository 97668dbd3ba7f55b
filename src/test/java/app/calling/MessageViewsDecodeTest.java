/*
 * Builds one message-view JSON object around fixed ids and a fixed revision, puts the given read
 * and hidden markers into it, and runs the bytes through the same decoder call the sync uses. The
 * first test decodes one read marker twice: once with a null hidden marker and once with an
 * earlier hidden one. The second test moves the hidden marker later. It counts either a thrown
 * RuntimeException or a result with no usable first view as a refusal.
 */
package app.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The line's message views as the sync reads them (GET .../message-views, ActionLambda kind 7):
 * a view with a read marker only, or with both, decodes; a hidden marker after the read one does
 * not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageViewsDecodeTest {
    private static final String LINE = "33333333-3333-4333-8333-333333333333";
    private static final String KEY = "094ff10d38f861c22b7347b15e7c95be5f6b2befac6bbe9d3a45ed0a44838310";

    /**
     * read and hidden go in as raw JSON, so a caller passes an object literal or the bare token
     * null, never a quoted string.
     */
    private static String view(String read, String hidden) {
        return "{\"view_id\":\"55555555-5555-4555-8555-555555555555\",\"device_id\":\"" + LINE + "\",\"conversation_key\":\"" + KEY
                + "\",\"read_through\":" + read + ",\"hidden_through\":" + hidden
                + ",\"revision\":2,\"updated_at\":\"2026-01-01T08:10:00Z\"}";
    }

    /**
     * Binds the kind-7 ActionLambda to a new codec and its decodeMessageViews([B)List method, then
     * hands it the UTF-8 bytes; each test casts the untyped result itself.
     */
    private static Object decode(String json) throws Exception {
        DeviceApiCodec codec = new DeviceApiCodec();
        return new app.task.ActionLambda(1, codec, DeviceApiCodec.class, "decodeMessageViews", "decodeMessageViews([B)Ljava/util/List;", 0, 0, 7)
                .h(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void viewsWithAndWithoutAHiddenMarkerDecode() throws Exception {
        String read = "{\"at\":\"2026-01-01T08:05:00Z\",\"message_id\":\"out:7ef2ca14-861c-49ac-be26-de5ac3234c7c\"}";
        // Hidden at 08:00 comes before read at 08:05, so this pair is accepted.
        String hidden = "{\"at\":\"2026-01-01T08:00:00Z\",\"message_id\":\"in:04038220-6607-4a16-9743-7ba5b9800998\"}";
        List views = (List) decode("{\"message_views\":[" + view(read, "null") + "]}");
        assertEquals(1, views.size());
        RemoteMessageViewState only = (RemoteMessageViewState) views.get(0);
        assertEquals("out:7ef2ca14-861c-49ac-be26-de5ac3234c7c", only.readThrough.messageId);
        assertNull(only.hiddenThrough);

        RemoteMessageViewState both = (RemoteMessageViewState) ((List) decode("{\"message_views\":[" + view(read, hidden) + "]}")).get(0);
        assertEquals("in:04038220-6607-4a16-9743-7ba5b9800998", both.hiddenThrough.messageId);
        assertEquals(KEY, both.conversationKey);
    }

    @Test
    public void aHiddenMarkerAfterTheReadOneIsRefused() throws Exception {
        // The times swap here: read at 08:00 and hidden at 08:05 put the hidden marker after the
        // read one.
        String read = "{\"at\":\"2026-01-01T08:00:00Z\",\"message_id\":\"in:04038220-6607-4a16-9743-7ba5b9800998\"}";
        String hidden = "{\"at\":\"2026-01-01T08:05:00Z\",\"message_id\":\"out:7ef2ca14-861c-49ac-be26-de5ac3234c7c\"}";
        Object decoded;
        try {
            decoded = decode("{\"message_views\":[" + view(read, hidden) + "]}");
        } catch (RuntimeException refused) {
            return;
        }
        // Reached only when nothing was thrown. A null list, an empty list or a null first entry
        // all pass; any decoded view fails.
        List views = (List) decoded;
        assertNull(views == null || views.isEmpty() ? null : views.get(0));
    }
}
