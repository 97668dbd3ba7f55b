package app.notifications;

/**
 * One frame of the /api/v1/events/stream WebSocket as EventStreamParser.parseFrame reads it: an
 * EventBatch (events, next_cursor, has_more) or a Heartbeat (cursor, server_time).
 */
public interface EventFrame {
}
