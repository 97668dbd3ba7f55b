package app.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of an event feed page (GET /api/v1/events?after=N, ResponseParser kind 0, which the
 * sync pass reads every page with): exact keys, sequences strictly rising in (after, next_cursor],
 * and a page that says more must move the cursor on. A page that breaks one is refused whole.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPageRulesTest {
    private static AppEventPage parse(long after, String json) throws Exception {
        return (AppEventPage) new ResponseParser(new DeviceApiCodec(), after, 0).invoke(json.getBytes("UTF-8"));
    }

    private static String event(long sequence, String id) {
        return event(sequence, id, "");
    }

    /** Ids are UUIDs (version 7), as the server gives them; the same name gives the same id. */
    private static final java.util.Map<String, String> IDS = new java.util.HashMap<>();

    private static String id(String name) {
        return IDS.computeIfAbsent(name, n -> server.SimServer.uuidV7());
    }

    private static String event(long sequence, String id, String extra) {
        return "{\"sequence\":\"" + sequence + "\",\"event_id\":\"" + id(id) + "\",\"device_id\":\"" + id("device") + "\","
                + "\"type\":\"message.updated\",\"resource_id\":\"" + id("msg-" + sequence) + "\",\"revision\":1,"
                + "\"occurred_at\":\"2026-01-02T03:04:05Z\"" + extra + "}";
    }

    private static String page(String next, boolean more, String... events) {
        return "{\"events\":[" + String.join(",", events) + "],\"next_cursor\":\"" + next + "\",\"has_more\":" + more + "}";
    }

    @Test
    public void strictlyRisingSequencesAfterTheCursorAreTaken() throws Exception {
        AppEventPage taken = parse(10, page("13", false, event(11, "e11"), event(12, "e12"), event(13, "e13")));
        assertEquals(3, taken.events.size());
        assertEquals(13, taken.nextCursor);
        assertFalse(taken.hasMore);
        assertEquals(id("msg-12"), ((AppEvent) taken.events.get(1)).resourceId);
    }

    @Test
    public void aRepeatedOrFallingOrLateSequenceRefusesThePage() throws Exception {
        assertNull(parse(10, page("13", false, event(11, "a"), event(11, "b"))));
        assertNull(parse(10, page("13", false, event(12, "a"), event(11, "b"))));
        assertNull(parse(10, page("13", false, event(10, "a"))));
        assertNull(parse(10, page("13", false, event(14, "a"))));
        // the same event twice in one page
        assertNull(parse(10, page("13", false, event(11, "a"), event(12, "a"))));
    }

    @Test
    public void eventKeysMustBeExact() throws Exception {
        assertNull(parse(10, page("11", false, event(11, "a", ",\"extra\":1"))));
        String missing = event(11, "a").replace(",\"revision\":1", "");
        assertNull(parse(10, page("11", false, missing)));
        assertNull(parse(10, "{\"events\":[],\"next_cursor\":\"10\",\"has_more\":false,\"extra\":0}"));
    }

    @Test
    public void aPageWithMoreMustMoveTheCursor() throws Exception {
        assertNull(parse(50, page("50", true)));
        assertEquals(0, parse(50, page("50", false)).events.size());
        assertNull(parse(50, page("49", false)));
    }
}
