// Server stand-in: one open /api/v1/events/stream WebSocket (subprotocol
// sim-forwarder.app-events.v1). It first sends the events after the requested sequence, then each
// new event as it is recorded, one per frame:
//   {"type":"events","events":[event],"next_cursor":"<sequence>","has_more":false}
// and a heartbeat {"type":"heartbeat","cursor":"<last sent sequence>","server_time":"..."} when
// nothing else was sent for SimServer.heartbeatMs. Event keys and string sequences follow
// EventStreamParser.
package server;

import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class EventSocket extends WebSocketListener {
    final SimServer server;
    final Model.Session session;
    final long after;
    volatile WebSocket socket;
    /** The last sequence sent on this socket; heartbeats repeat it. */
    long lastSent;
    volatile long lastSentMs = System.currentTimeMillis();
    volatile boolean closed;

    EventSocket(SimServer server, Model.Session session, long after) {
        this.server = server;
        this.session = session;
        this.after = after;
        this.lastSent = after;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (server) {
            socket = webSocket;
            for (Model.Event event : session.user.events) {
                if (event.sequence > after) {
                    sendEvent(event);
                }
            }
            server.eventSockets.add(this);
            sendHeartbeat();
        }
    }

    /** Called under the server lock. */
    void sendEvent(Model.Event event) {
        WebSocket ws = socket;
        if (ws == null || closed || event.sequence <= lastSent) {
            return;
        }
        lastSent = event.sequence;
        lastSentMs = System.currentTimeMillis();
        ws.send(Json.write(Json.obj(
                "type", "events",
                "events", List.of(Api.eventJson(event)),
                "next_cursor", Long.toString(event.sequence),
                "has_more", false)));
    }

    /** Called under the server lock. Ends the stream once the session is signed out or expired. */
    void sendHeartbeat() {
        WebSocket ws = socket;
        if (ws == null || closed) {
            return;
        }
        // A session replaced by a refresh keeps its stream until its access token expires; a
        // signed-out one loses it now.
        boolean signedOut = Api.ended(session);
        if (signedOut || !session.accessExpiresAt.isAfter(server.now())) {
            close(4401, "unauthorized");
            return;
        }
        lastSentMs = System.currentTimeMillis();
        ws.send(Json.write(Json.obj(
                "type", "heartbeat",
                "cursor", Long.toString(lastSent),
                "server_time", server.now().toString())));
    }

    void close() {
        close(1001, "server closing");
    }

    void close(int code, String reason) {
        closed = true;
        server.eventSockets.remove(this);
        WebSocket ws = socket;
        if (ws != null) {
            ws.close(code, reason);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        closed = true;
        server.eventSockets.remove(this);
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        closed = true;
        server.eventSockets.remove(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed = true;
        server.eventSockets.remove(this);
    }
}
