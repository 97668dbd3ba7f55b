/*
 * Turns one text frame of the event stream into an EventBatch or a Heartbeat and rejects anything
 * outside a strict schema. parseFrame checks the size, decodes the JSON, reads the type field and
 * dispatches to parseEventsFrame or parseHeartbeatFrame. Each of those requires an exact key set,
 * then validates every field with the pattern constants, requireUuid and Instant.parse. Any
 * exception thrown inside parseFrame's try block is caught and wrapped rather than propagating to
 * the caller.
 */
package app.notifications;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class EventStreamParser {
    public static final qa.b_2 CODEC = qa.b_2.d;
    /**
     * The pattern allows digits only, with no sign and no leading zero except a lone 0, up to 19
     * digits. Example: '0' and '42' match, while '007' and '-1' do not. A 19-digit value above
     * Long.MAX_VALUE still matches, and Long.parseLong then throws NumberFormatException, which
     * parseFrame catches.
     */
    public static final z9.h_2 NON_NEGATIVE_INTEGER = new z9.h_2("^(0|[1-9][0-9]{0,18})$");
    /**
     * Same shape as the pattern above but without 0, so sequence numbers start at 1.
     */
    public static final z9.h_2 POSITIVE_INTEGER = new z9.h_2("^[1-9][0-9]{0,18}$");
    /**
     * The pattern requires two lowercase segments joined by one dot. Each segment starts with a
     * letter and is 1 to 31 characters long, e.g. 'call.started'.
     */
    public static final z9.h_2 TYPE_PATTERN = new z9.h_2("^[a-z][a-z0-9_]{0,30}\\.[a-z][a-z0-9_]{0,30}$");
    /**
     * Each event object's key set is compared against exactly these seven names.
     */
    public static final Set EVENT_FIELDS = d9.j_2.M0(new String[]{"sequence", "event_id", "device_id", "type", "resource_id", "revision", "occurred_at"});

    public static EventFrame parseFrame(String text) {
        Object frame;
        try {
            int length = z9.p_2.i0(text).length;
            // The bound applies to the array from z9.p_2.i0(text), not to text.length(); accepted
            // lengths run from 1 to 131072.
            if (1 > length || length >= 131073) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            qa.t_2 json = qa.j_2.f(CODEC.a(text));
            String type = readString(json, "type");
            // Only 'events' and 'heartbeat' are accepted; any other type throws, and the catch
            // below handles it.
            if (type.equals("events")) {
                frame = parseEventsFrame(json);
            } else {
                if (!type.equals("heartbeat")) {
                    throw new IllegalStateException("unknown frame");
                }
                frame = parseHeartbeatFrame(json);
            }
        } catch (Throwable th) {
            frame = new c9.l_2(th);
        }
        if (c9.m_2.a(frame) == null) {
            return (EventFrame) frame;
        }
        kb.d_2.n("invalid event stream frame");
        return null;
    }

    public static EventBatch parseEventsFrame(qa.t_2 jsonObject) {
        if (!r9.j_2.a(jsonObject.d.keySet(), d9.j_2.M0(new String[]{"type", "events", "next_cursor", "has_more"}))) {
            kb.d_2.n("Failed requirement.");
            return null;
        }
        qa.d_2 events = qa.j_2.e((qa.i_2) d9.z_2.J("events", jsonObject));
        List content = events.d;
        // A frame may carry at most 100 events; an empty array passes.
        if (content.size() > 100) {
            kb.d_2.n("Failed requirement.");
            return null;
        }
        ArrayList sequences = new ArrayList<>(d9.n_2.e0(events, 10));
        for (qa.i_2 element : (List<qa.i_2>) content) {
            qa.t_2 event = qa.j_2.f(element);
            if (!r9.j_2.a(event.d.keySet(), EVENT_FIELDS)) {
                kb.d_2.n("Failed requirement.");
                return null;
            }
            String sequence = readString(event, "sequence");
            if (!POSITIVE_INTEGER.c(sequence)) {
                kb.d_2.n("Failed requirement.");
                return null;
            }
            long sequenceValue = Long.parseLong(sequence);
            requireUuid(readString(event, "event_id"));
            requireUuid(readString(event, "device_id"));
            if (!TYPE_PATTERN.c(readString(event, "type"))) {
                kb.d_2.n("Failed requirement.");
                return null;
            }
            requireUuid(readString(event, "resource_id"));
            qa.x_2 revisionPrimitive = qa.j_2.g((qa.i_2) d9.z_2.J("revision", event));
            Long revision = null;
            try {
                revision = qa.j_2.h(revisionPrimitive);
            } catch (ra.c_2 ignored) {
                // not a valid number: treated as missing
            }
            // A revision missing as a number counts as 0, so it fails along with 0 or negative
            // values; 7 passes.
            if ((revision != null ? revision.longValue() : 0L) <= 0L) {
                kb.d_2.n("Failed requirement.");
                return null;
            }
            // Parsed only to validate the format; a bad timestamp throws DateTimeParseException,
            // and the value is not kept.
            Instant.parse(readString(event, "occurred_at"));
            // Only the sequence numbers reach the EventBatch; every other event field is validated
            // and then dropped.
            sequences.add(Long.valueOf(sequenceValue));
        }
        String nextCursor = readString(jsonObject, "next_cursor");
        if (!NON_NEGATIVE_INTEGER.c(nextCursor)) {
            kb.d_2.n("Failed requirement.");
            return null;
        }
        long nextCursorValue = Long.parseLong(nextCursor);
        Boolean hasMore = qa.j_2.c(qa.j_2.g((qa.i_2) d9.z_2.J("has_more", jsonObject)));
        if (hasMore == null) {
            kb.d_2.i("has_more");
            return null;
        }
        return new EventBatch(sequences, nextCursorValue, hasMore.booleanValue());
    }

    public static Heartbeat parseHeartbeatFrame(qa.t_2 jsonObject) {
        if (!r9.j_2.a(jsonObject.d.keySet(), d9.j_2.M0(new String[]{"type", "cursor", "server_time"}))) {
            kb.d_2.n("Failed requirement.");
            return null;
        }
        String cursor = readString(jsonObject, "cursor");
        if (!NON_NEGATIVE_INTEGER.c(cursor)) {
            kb.d_2.n("Failed requirement.");
            return null;
        }
        long cursorValue = Long.parseLong(cursor);
        Instant serverTime = Instant.parse(readString(jsonObject, "server_time"));
        return new Heartbeat(cursorValue, serverTime);
    }

    public static String readString(qa.t_2 jsonObject, String key) {
        qa.x_2 primitive = qa.j_2.g((qa.i_2) d9.z_2.J(key, jsonObject));
        if (!primitive.b()) {
            kb.d_2.n("Failed requirement.");
            return null;
        }
        String value = primitive instanceof qa.q_2 ? null : primitive.a();
        if (value != null) {
            return value;
        }
        kb.d_2.g(key);
        return null;
    }

    /**
     * UUID.fromString throws IllegalArgumentException for text it cannot parse, before the
     * comparison runs.
     */
    public static void requireUuid(String text) {
        // only the canonical lowercase form is accepted
        if (r9.j_2.a(UUID.fromString(text).toString(), text)) {
            return;
        }
        kb.d_2.n("Failed requirement.");
    }
}
