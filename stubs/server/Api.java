// Server stand-in: the HTTP side of the relay server (a mockwebserver3 Dispatcher). Every path,
// body and reply shape follows what the app's clients send and check (app/calling, app/contacts,
// app/notifications, app/core2, app/task, app/call, app/update). Error replies are
// {"error": {"code", "message"}} with the status the client maps (401 unauthorized, 403, 404, 409,
// 422, 400).
package server;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.RecordedRequest;
import mockwebserver3.SocketEffect;
import okhttp3.HttpUrl;
import okio.Buffer;

final class Api extends Dispatcher {
    static final String EVENTS_PROTOCOL = "sim-forwarder.app-events.v1";
    static final String SIGNAL_PROTOCOL = "sim-forwarder.media-signal.v1";
    static final Pattern UUID_PATTERN = Pattern.compile("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");
    static final Pattern CONVERSATION_KEY = Pattern.compile("^[0-9a-f]{64}$");
    static final Pattern MARKER_ID = Pattern.compile("^(in|out|mms|mmsout):[A-Za-z0-9_.-]{1,128}$");
    static final Pattern REGION = Pattern.compile("^[A-Z]{2}$");
    static final Set<String> CALL_ACTIONS = Model.setOf("dial", "answer", "reject", "hangup", "dtmf");
    static final Set<String> MMS_MEDIA_TYPES = Model.setOf("text/plain", "text/plain; charset=utf-8", "image/jpeg",
            "image/png", "image/gif", "audio/amr", "audio/amr-wb", "audio/3gpp", "audio/mp4", "video/3gpp", "video/mp4");
    static final Set<String> AVATAR_TYPES = Model.setOf("image/jpeg", "image/png", "image/webp");
    static final Map<String, String> CALLING_CODES = new LinkedHashMap<>();

    static {
        String[] codes = {"CN", "86", "US", "1", "CA", "1", "GB", "44", "HK", "852", "MO", "853", "TW", "886", "JP", "81",
                "KR", "82", "SG", "65", "DE", "49", "FR", "33", "IT", "39", "ES", "34", "NL", "31", "AU", "61", "NZ", "64",
                "IN", "91", "RU", "7", "BR", "55", "MX", "52", "MY", "60", "TH", "66", "VN", "84", "PH", "63", "ID", "62"};
        for (int i = 0; i < codes.length; i += 2) {
            CALLING_CODES.put(codes[i], codes[i + 1]);
        }
    }

    final SimServer server;

    Api(SimServer server) {
        this.server = server;
    }

    /** A refusal with its status and error code. */
    static final class HttpError extends RuntimeException {
        final int status;
        final String code;

        HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** What a route needs of the request. */
    static final class Req {
        RecordedRequest raw;
        String method;
        HttpUrl url;
        List<String> segments;
        String bodyText;

        String header(String name) {
            return raw.getHeaders().get(name);
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        Map<String, Object> jsonBody() {
            if (bodyText == null || bodyText.isEmpty()) {
                throw new Json.BadRequest("invalid_request", "a JSON body is required");
            }
            Object parsed;
            try {
                parsed = Json.parse(bodyText);
            } catch (IllegalArgumentException e) {
                throw new Json.BadRequest("invalid_json", e.getMessage());
            }
            return Json.asObject(parsed, "body");
        }

        String seg(int index) {
            return index < segments.size() ? segments.get(index) : null;
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        MockResponse response;
        Req req = new Req();
        req.raw = request;
        req.method = request.getMethod();
        req.url = request.getUrl();
        req.segments = new ArrayList<>(req.url.pathSegments());
        req.bodyText = request.getBody() == null ? "" : request.getBody().string(StandardCharsets.UTF_8);
        SimServer.Fault fault = server.takeFault(req.method, req.url.encodedPath());
        try {
            if (fault != null && fault.kind.equals("status")) {
                throw new HttpError(fault.status, "injected_fault", "fault injected by the test");
            }
            response = route(req);
            if (fault != null && fault.kind.equals("lost")) {
                response = new MockResponse.Builder(response).onResponseStart(new SocketEffect.CloseSocket()).build();
            } else if (fault != null && fault.kind.equals("cut")) {
                response = new MockResponse.Builder(response).onResponseBody(new SocketEffect.CloseSocket()).build();
            }
        } catch (HttpError e) {
            response = error(e.status, e.code, e.getMessage());
        } catch (Json.BadRequest e) {
            response = error(400, e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = error(500, "internal_error", String.valueOf(e));
        }
        server.requestLog.add(req.method + " " + req.url.encodedPath()
                + (req.url.encodedQuery() == null ? "" : "?" + req.url.encodedQuery()) + " -> " + response.getCode());
        return response;
    }

    // ---- Replies ----

    static MockResponse json(int status, Object body) {
        return new MockResponse.Builder()
                .code(status)
                .setHeader("Content-Type", "application/json")
                .setHeader("Cache-Control", "no-store")
                .body(Json.write(body))
                .build();
    }

    static MockResponse noContent() {
        return new MockResponse.Builder().code(204).setHeader("Cache-Control", "no-store").build();
    }

    static MockResponse error(int status, String code, String message) {
        return json(status, Json.obj("error", Json.obj("code", code, "message", message == null ? code : message)));
    }

    static HttpError notFound(String what) {
        return new HttpError(404, "not_found", what + " not found");
    }

    // ---- Routing ----

    MockResponse route(Req req) {
        List<String> s = req.segments;
        if (s.size() < 3 || !s.get(0).equals("api") || !s.get(1).equals("v1")) {
            throw notFound("path");
        }
        String root = s.get(2);
        int n = s.size();
        String m = req.method;
        switch (root) {
            case "session":
                if (n == 3 && m.equals("POST")) return login(req);
                if (n == 3 && m.equals("DELETE")) return logout(req);
                if (n == 4 && s.get(3).equals("refresh") && m.equals("POST")) return refresh(req);
                break;
            case "account":
                if (n == 4 && s.get(3).equals("password") && m.equals("POST")) return changePassword(req);
                break;
            case "devices":
                if (n == 3 && m.equals("GET")) return devices(req);
                if (n >= 5) return deviceRoute(req);
                break;
            case "events":
                if (n == 3 && m.equals("GET")) return eventsPage(req);
                if (n == 4 && s.get(3).equals("stream") && m.equals("GET")) return eventStream(req);
                break;
            case "contact-settings":
                if (n == 3 && m.equals("GET")) return contactSettings(req);
                break;
            case "contacts":
                if (n == 3 && m.equals("GET")) return contactPage(req);
                if (n == 3 && m.equals("POST")) return createContact(req);
                if (n == 4 && m.equals("GET")) return getContact(req);
                if (n == 4 && m.equals("PUT")) return updateContact(req);
                if (n == 4 && m.equals("DELETE")) return deleteContact(req);
                if (n == 5 && s.get(4).equals("avatar") && m.equals("GET")) return contactAvatar(req);
                break;
            case "notification-device":
                if (n == 3 && m.equals("PUT")) return putNotificationDevice(req);
                if (n == 3 && m.equals("DELETE")) return deleteNotificationDevice(req);
                if (n == 3 && m.equals("GET")) return getNotificationDevice(req);
                break;
            case "mobile-bootstrap":
                if (n == 3 && m.equals("GET")) return bootstrap(req);
                break;
            case "app-updates":
                if (n == 5 && s.get(4).equals("download") && m.equals("GET")) return downloadUpdate(req);
                if (m.equals("GET")) return checkUpdate(req);
                break;
            default:
                break;
        }
        throw notFound("path");
    }

    MockResponse deviceRoute(Req req) {
        List<String> s = req.segments;
        int n = s.size();
        String m = req.method;
        String deviceId = s.get(3);
        String kind = s.get(4);
        switch (kind) {
            case "calls":
                if (n == 5 && m.equals("GET")) return callPage(req, deviceId);
                if (n == 6 && s.get(5).equals("current") && m.equals("GET")) return currentCall(req, deviceId);
                if (n == 6 && m.equals("GET")) return getCall(req, deviceId, s.get(5));
                if (n == 6 && m.equals("DELETE")) return deleteCall(req, deviceId, s.get(5));
                if (n >= 7 && s.get(6).equals("answer-lease")) return answerLease(req, deviceId, s.get(5));
                if (n == 8 && s.get(6).equals("media-sessions")) return mediaSession(req, deviceId, s.get(5), s.get(7));
                if (n == 9 && s.get(6).equals("media-sessions") && s.get(8).equals("signal") && m.equals("GET")) {
                    return signalSocket(req, deviceId, s.get(5), s.get(7));
                }
                break;
            case "call-actions":
                if (n == 5 && m.equals("POST")) return submitCallAction(req, deviceId);
                if (n == 6 && m.equals("GET")) return getCallAction(req, deviceId, s.get(5));
                break;
            case "messages":
                if (n == 5 && m.equals("GET")) return messagePage(req, deviceId);
                if (n == 6 && m.equals("GET")) return getMessage(req, deviceId, s.get(5));
                break;
            case "message-actions":
                if (n == 5 && m.equals("POST")) return submitSms(req, deviceId);
                if (n == 5 && m.equals("GET")) return smsActionPage(req, deviceId);
                if (n == 6 && m.equals("GET")) return getSmsAction(req, deviceId, s.get(5));
                break;
            case "mms":
                if (n == 5 && m.equals("GET")) return mmsPage(req, deviceId);
                if (n == 6 && m.equals("GET")) return getMms(req, deviceId, s.get(5));
                if (n == 8 && s.get(6).equals("parts") && m.equals("GET")) return mmsPart(req, deviceId, s.get(5), s.get(7));
                break;
            case "mms-actions":
                if (n == 5 && m.equals("POST")) return submitMms(req, deviceId);
                if (n == 5 && m.equals("GET")) return mmsActionPage(req, deviceId);
                if (n == 6 && m.equals("GET")) return getMmsAction(req, deviceId, s.get(5));
                break;
            case "message-views":
                if (n == 5 && m.equals("GET")) return messageViewList(req, deviceId);
                if (n == 6 && m.equals("GET")) return getMessageView(req, deviceId, s.get(5));
                if (n == 6 && (m.equals("PUT") || m.equals("POST"))) return putMessageView(req, deviceId, s.get(5));
                break;
            default:
                break;
        }
        throw notFound("path");
    }

    // ---- Authentication ----

    /** The session of the bearer token; 401 when missing, unknown, revoked or expired. */
    Model.Session auth(Req req, boolean allowPasswordChange) {
        String header = req.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            throw new HttpError(401, "unauthorized", "missing bearer token");
        }
        String token = header.substring(7);
        Model.Session session = server.sessionsByAccess.get(token);
        if (session == null || ended(session) || !session.accessExpiresAt.isAfter(server.now())) {
            throw new HttpError(401, "unauthorized", "invalid or expired access token");
        }
        if (session.user.mustChangePassword && !allowPasswordChange) {
            throw new HttpError(403, "password_change_required", "the password must be changed first");
        }
        return session;
    }

    /**
     * Whether the session's access token no longer counts: signed out, or ended by a password
     * change. A session replaced by a refresh keeps its access token until it expires, while the
     * session that replaced it lives, so a request already on its way with it still goes through.
     */
    static boolean ended(Model.Session session) {
        Model.Session current = session;
        while (current.revoked && current.replacedBy != null) {
            current = current.replacedBy;
        }
        return current.revoked;
    }

    Model.Line line(Model.Session session, String deviceId) {
        Model.Line line = server.lines.get(deviceId);
        if (line == null || !server.canUse(session.user, line)) {
            throw notFound("device");
        }
        return line.forUser(session.user.userId);
    }

    static void permit(boolean allowed) {
        if (!allowed) {
            throw new HttpError(403, "permission_denied", "the line does not allow this");
        }
    }

    Map<String, Object> credentials(Model.Session session) {
        Model.User user = session.user;
        return Json.obj(
                "session", Json.obj(
                        "token_type", "Bearer",
                        "access_token", session.accessToken,
                        "refresh_token", session.refreshToken,
                        "access_expires_at", session.accessExpiresAt.toString(),
                        "refresh_expires_at", session.refreshExpiresAt.toString()),
                "user", Json.obj(
                        "user_id", user.userId,
                        "username", user.username,
                        "display_name", user.displayName,
                        "role", user.role,
                        "must_change_password", user.mustChangePassword));
    }

    Model.Session newSession(Model.User user, String clientInstanceId) {
        Model.Session session = new Model.Session();
        session.user = user;
        session.clientInstanceId = clientInstanceId;
        session.accessToken = server.newToken();
        session.refreshToken = server.newToken();
        Instant now = server.now();
        session.accessExpiresAt = now.plus(server.accessTtl);
        session.refreshExpiresAt = now.plus(server.refreshTtl);
        server.sessionsByAccess.put(session.accessToken, session);
        server.sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    MockResponse login(Req req) {
        Map<String, Object> body = req.jsonBody();
        String username = Json.str(body, "username").trim();
        String password = Json.str(body, "password");
        String clientInstanceId = Json.str(body, "client_instance_id");
        synchronized (server) {
            Model.User user = server.usersByName.get(username);
            if (user == null || !user.password.equals(password)) {
                throw new HttpError(401, "invalid_credentials", "wrong username or password");
            }
            return json(201, credentials(newSession(user, clientInstanceId)));
        }
    }

    MockResponse refresh(Req req) {
        Map<String, Object> body = req.jsonBody();
        String refreshToken = Json.str(body, "refresh_token");
        String clientInstanceId = Json.str(body, "client_instance_id");
        String requestId = Json.str(body, "request_id");
        synchronized (server) {
            Model.Session old = server.sessionsByRefresh.get(refreshToken);
            if (old == null) {
                throw new HttpError(401, "invalid_refresh_token", "unknown refresh token");
            }
            if (old.revoked) {
                // A retry of the refresh that replaced this session gets the same reply again.
                Model.Session next = old.replacedBy;
                if (next != null && !next.revoked && requestId.equals(next.createdByRefreshRequestId)) {
                    return json(200, credentials(next));
                }
                throw new HttpError(401, "invalid_refresh_token", "refresh token already used or revoked");
            }
            if (!old.refreshExpiresAt.isAfter(server.now())) {
                throw new HttpError(401, "invalid_refresh_token", "refresh token expired");
            }
            Model.Session next = newSession(old.user, clientInstanceId);
            next.createdByRefreshRequestId = requestId;
            old.revoked = true;
            old.replacedBy = next;
            return json(200, credentials(next));
        }
    }

    MockResponse logout(Req req) {
        synchronized (server) {
            Model.Session session = auth(req, true);
            session.revoked = true;
            for (EventSocket socket : server.eventSockets) {
                if (socket.session == session) {
                    socket.close(4401, "signed out");
                }
            }
            return noContent();
        }
    }

    MockResponse changePassword(Req req) {
        Map<String, Object> body = req.jsonBody();
        String current = Json.str(body, "current_password");
        String next = Json.str(body, "new_password");
        synchronized (server) {
            Model.Session session = auth(req, true);
            Model.User user = session.user;
            if (!user.password.equals(current)) {
                throw new HttpError(403, "invalid_current_password", "the current password is wrong");
            }
            if (next.codePointCount(0, next.length()) < 12) {
                throw new HttpError(422, "password_too_short", "the new password needs at least 12 characters");
            }
            if (next.equals(current)) {
                throw new HttpError(422, "password_unchanged", "the new password equals the current one");
            }
            user.password = next;
            user.mustChangePassword = false;
            // Other sessions of the user end; this one stays signed in.
            for (Model.Session other : server.sessionsByAccess.values()) {
                if (other.user == user && other != session) {
                    other.revoked = true;
                }
            }
            return noContent();
        }
    }

    // ---- Devices and events ----

    MockResponse devices(Req req) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            List<Object> list = new ArrayList<>();
            for (Model.Line line : server.lines.values()) {
                if (server.canUse(session.user, line)) {
                    list.add(deviceJson(line.forUser(session.user.userId)));
                }
            }
            return json(200, Json.obj("devices", list));
        }
    }

    static Map<String, Object> deviceJson(Model.Line line) {
        Map<String, Object> device = Json.obj(
                "device_id", line.deviceId,
                "line_label", line.label,
                "line_number", line.number,
                "permissions", Json.obj(
                        "read_messages", line.readMessages,
                        "send_messages", line.sendMessages,
                        "read_media", line.readMedia,
                        "view_calls", line.viewCalls,
                        "answer_calls", line.answerCalls,
                        "place_calls", line.placeCalls));
        if (line.availabilityState != null) {
            device.put("availability", Json.obj(
                    "state", line.availabilityState,
                    "messages", line.messagesAvailable,
                    "media", line.mediaAvailable,
                    "calls", line.callsAvailable,
                    "audio", line.audioAvailable));
        }
        return device;
    }

    static Map<String, Object> eventJson(Model.Event event) {
        return Json.obj(
                "sequence", Long.toString(event.sequence),
                "event_id", event.eventId,
                "device_id", event.deviceId,
                "type", event.type,
                "resource_id", event.resourceId,
                "revision", event.revision,
                "occurred_at", event.occurredAt.toString());
    }

    static long nonNegative(String text, String name) {
        if (text == null || !text.matches("^(0|[1-9][0-9]{0,18})$")) {
            throw new Json.BadRequest("invalid_request", name + " must be a non-negative integer");
        }
        return Long.parseLong(text);
    }

    static int limit(Req req, int fallback, int max) {
        String text = req.query("limit");
        if (text == null) {
            return fallback;
        }
        long value = nonNegative(text, "limit");
        if (value < 1 || value > max) {
            throw new Json.BadRequest("invalid_request", "limit must be 1 to " + max);
        }
        return (int) value;
    }

    MockResponse eventsPage(Req req) {
        long after = nonNegative(req.query("after") == null ? "0" : req.query("after"), "after");
        int limit = limit(req, 100, 100);
        synchronized (server) {
            Model.Session session = auth(req, false);
            List<Object> page = new ArrayList<>();
            boolean hasMore = false;
            long last = after;
            for (Model.Event event : session.user.events) {
                if (event.sequence <= after) {
                    continue;
                }
                if (page.size() == limit) {
                    hasMore = true;
                    break;
                }
                page.add(eventJson(event));
                last = event.sequence;
            }
            long nextCursor = last;
            return json(200, Json.obj("events", page, "next_cursor", Long.toString(nextCursor), "has_more", hasMore));
        }
    }

    static boolean offersProtocol(Req req, String protocol) {
        for (String value : req.raw.getHeaders().values("Sec-WebSocket-Protocol")) {
            for (String item : value.split(",")) {
                if (item.trim().equals(protocol)) {
                    return true;
                }
            }
        }
        return false;
    }

    MockResponse eventStream(Req req) {
        long after = nonNegative(req.query("after") == null ? "0" : req.query("after"), "after");
        Model.Session session;
        synchronized (server) {
            session = auth(req, false);
        }
        if (!offersProtocol(req, EVENTS_PROTOCOL)) {
            throw new HttpError(400, "unsupported_protocol", "the events stream needs " + EVENTS_PROTOCOL);
        }
        EventSocket socket = new EventSocket(server, session, after);
        return new MockResponse.Builder()
                .webSocketUpgrade(socket)
                .setHeader("Sec-WebSocket-Protocol", EVENTS_PROTOCOL)
                .build();
    }

    // ---- Pages ----

    /**
     * One page, newest first by (time, id), starting after the cursor (time, id). The next cursor
     * is given exactly when the page is full, and names its last item.
     */
    static <T> List<T> page(List<T> items, Function<T, Instant> time, Function<T, String> id, Instant beforeTime,
            String beforeId, int limit) {
        List<T> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing(time).thenComparing(id).reversed());
        List<T> page = new ArrayList<>();
        for (T item : sorted) {
            if (beforeTime != null) {
                int c = time.apply(item).compareTo(beforeTime);
                if (c > 0 || (c == 0 && id.apply(item).compareTo(beforeId) >= 0)) {
                    continue;
                }
            }
            page.add(item);
            if (page.size() == limit) {
                break;
            }
        }
        return page;
    }

    static Instant cursorTime(Req req, String name) {
        String text = req.query(name);
        if (text == null) {
            return null;
        }
        try {
            return Instant.parse(text);
        } catch (DateTimeParseException e) {
            throw new Json.BadRequest("invalid_request", name + " must be an instant");
        }
    }

    static String cursorId(Req req, String timeName, String idName) {
        String id = req.query(idName);
        if ((req.query(timeName) == null) != (id == null)) {
            throw new Json.BadRequest("invalid_request", timeName + " and " + idName + " go together");
        }
        return id;
    }

    static <T> Object nextCursor(List<T> page, int limit, Function<T, Instant> time, Function<T, String> id,
            String timeKey, String idKey) {
        if (page.size() < limit) {
            return Json.NULL;
        }
        T last = page.get(page.size() - 1);
        return Json.obj(timeKey, time.apply(last).toString(), idKey, id.apply(last));
    }

    // ---- Calls ----

    static Map<String, Object> callJson(Model.Call call) {
        return Json.obj(
                "call_id", call.callId,
                "device_id", call.deviceId,
                "direction", call.direction,
                "state", call.state,
                "number", call.number,
                "number_masked", call.numberMasked,
                "revision", call.revision,
                "started_at", call.startedAt.toString(),
                "updated_at", call.updatedAt.toString(),
                "end_reason", call.endReason == null ? Json.NULL : call.endReason,
                "ended_at", call.endedAt == null ? Json.NULL : call.endedAt.toString());
    }

    MockResponse callPage(Req req, String deviceId) {
        int limit = limit(req, 50, 100);
        Instant before = cursorTime(req, "before_updated_at");
        String beforeId = cursorId(req, "before_updated_at", "before_call_id");
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).viewCalls);
            List<Model.Call> list = new ArrayList<>();
            for (Model.Call call : server.calls.values()) {
                if (call.deviceId.equals(deviceId) && !call.deleted) {
                    list.add(call);
                }
            }
            List<Model.Call> page = page(list, c -> c.updatedAt, c -> c.callId, before, beforeId, limit);
            List<Object> items = new ArrayList<>();
            for (Model.Call call : page) {
                items.add(callJson(call));
            }
            return json(200, Json.obj("calls", items, "next_cursor",
                    nextCursor(page, limit, c -> c.updatedAt, c -> c.callId, "before_updated_at", "before_call_id")));
        }
    }

    MockResponse currentCall(Req req, String deviceId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).viewCalls);
            Model.Call current = null;
            for (Model.Call call : server.calls.values()) {
                if (call.deviceId.equals(deviceId) && !call.state.equals("ended") && !call.deleted) {
                    if (current == null || call.startedAt.isAfter(current.startedAt)) {
                        current = call;
                    }
                }
            }
            return json(200, Json.obj("call", current == null ? Json.NULL : callJson(current)));
        }
    }

    Model.Call call(String deviceId, String callId) {
        Model.Call call = server.calls.get(callId);
        if (call == null || !call.deviceId.equals(deviceId) || call.deleted) {
            throw notFound("call");
        }
        return call;
    }

    MockResponse getCall(Req req, String deviceId, String callId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).viewCalls);
            return json(200, Json.obj("call", callJson(call(deviceId, callId))));
        }
    }

    MockResponse deleteCall(Req req, String deviceId, String callId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).viewCalls);
            Model.Call call = call(deviceId, callId);
            if (!call.state.equals("ended")) {
                throw new HttpError(409, "call_active", "a call that has not ended cannot be deleted");
            }
            call.deleted = true;
            server.recordEvent(deviceId, "call_view.updated", callId, call.revision, "normal");
            return noContent();
        }
    }

    // Answer lease: GET gives the caller's view of it, PUT (or POST) claims it with
    // {"lease_id", "expected_revision"}, DELETE (.../answer-lease/{lease_id} or ?lease_id=)
    // releases it.

    MockResponse answerLease(Req req, String deviceId, String callId) {
        String m = req.method;
        int n = req.segments.size();
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            Model.Call call = call(deviceId, callId);
            server.expireLease(call);
            if (n == 7 && m.equals("GET")) {
                permit(line.viewCalls || line.answerCalls);
                return json(200, Json.obj("answer_lease", leaseStatusJson(call, session.user)));
            }
            if (n == 7 && (m.equals("PUT") || m.equals("POST"))) {
                permit(line.answerCalls);
                Map<String, Object> body = req.jsonBody();
                String leaseId = Json.str(body, "lease_id");
                if (!SimServer.isCanonicalUuid(leaseId)) {
                    throw new Json.BadRequest("invalid_request", "lease_id must be a UUID");
                }
                Long expected = Json.optLong(body, "expected_revision");
                return json(200, Json.obj("answer_lease", claimLease(call, session.user, leaseId, expected)));
            }
            if (m.equals("DELETE") && (n == 7 || n == 8)) {
                permit(line.answerCalls);
                String leaseId = n == 8 ? req.seg(7) : req.query("lease_id");
                Model.Lease lease = call.lease;
                if (lease != null && lease.state.equals("held") && lease.userId.equals(session.user.userId)
                        && (leaseId == null || leaseId.equals(lease.leaseId))) {
                    server.setLeaseState(call, "released");
                }
                return noContent();
            }
        }
        throw notFound("path");
    }

    Map<String, Object> claimLease(Model.Call call, Model.User user, String leaseId, Long expectedRevision) {
        Model.Lease lease = call.lease;
        Instant now = server.now();
        if (lease != null && lease.leaseId.equals(leaseId)) {
            // A repeated claim gets the lease as it stands.
            return leaseJson(call, lease);
        }
        if (!call.direction.equals("incoming") || !call.state.equals("ringing")) {
            if (call.answeredByUserId != null) {
                return leaseJson(call, finishedLease(call, user, leaseId, "answered_elsewhere"));
            }
            throw new HttpError(409, "call_changed", "the call is not ringing");
        }
        if (expectedRevision != null && expectedRevision != call.revision) {
            throw new HttpError(409, "call_changed", "the call has changed");
        }
        if (lease != null && lease.state.equals("held")) {
            // Someone else holds it for now: the caller may try again.
            return leaseJson(call, finishedLease(call, user, leaseId, "claimed"));
        }
        Model.Lease next = new Model.Lease();
        next.leaseId = leaseId;
        next.userId = user.userId;
        next.state = "held";
        next.revision = ++call.leaseRevision;
        next.createdAt = now;
        next.updatedAt = now;
        next.expiresAt = now.plus(server.leaseTtl);
        call.lease = next;
        Model.Call ringing = call;
        server.schedule(server.leaseTtl.toMillis() + 50, () -> {
            synchronized (server) {
                server.expireLease(ringing);
            }
        });
        return leaseJson(call, next);
    }

    /** A lease record for a claim that did not win; it is not kept. */
    Model.Lease finishedLease(Model.Call call, Model.User user, String leaseId, String state) {
        Model.Lease lease = new Model.Lease();
        lease.leaseId = leaseId;
        lease.userId = user.userId;
        lease.state = state;
        lease.revision = Math.max(1, call.leaseRevision);
        lease.createdAt = server.now();
        lease.updatedAt = lease.createdAt;
        return lease;
    }

    static Map<String, Object> leaseJson(Model.Call call, Model.Lease lease) {
        Map<String, Object> json = Json.obj(
                "lease_id", lease.leaseId,
                "device_id", call.deviceId,
                "call_id", call.callId,
                "state", lease.state,
                "revision", lease.revision,
                "created_at", lease.createdAt.toString(),
                "updated_at", lease.updatedAt.toString());
        if (lease.state.equals("held")) {
            json.put("expires_at", lease.expiresAt.toString());
        }
        return json;
    }

    /** available, held_by_you, claimed_by_you or answered_elsewhere, as the caller sees it. */
    static Map<String, Object> leaseStatusJson(Model.Call call, Model.User user) {
        Model.Lease lease = call.lease;
        Map<String, Object> json = Json.obj("device_id", call.deviceId, "call_id", call.callId);
        boolean mine = lease != null && lease.userId.equals(user.userId);
        if (mine && lease.state.equals("held")) {
            json.put("state", "held_by_you");
            json.put("lease_id", lease.leaseId);
            json.put("revision", lease.revision);
            json.put("expires_at", lease.expiresAt.toString());
        } else if (mine && lease.state.equals("claimed")) {
            json.put("state", "claimed_by_you");
            json.put("lease_id", lease.leaseId);
            json.put("revision", lease.revision);
        } else if (call.answeredByUserId != null || (lease != null && (lease.state.equals("held") || lease.state.equals("claimed")))) {
            json.put("state", "answered_elsewhere");
            json.put("revision", Math.max(1, call.leaseRevision));
        } else {
            json.put("state", "available");
            json.put("revision", call.leaseRevision);
        }
        return json;
    }

    // Call actions: POST {"request_id", "action", "call_id"?, "expected_revision"?,
    // "destination"?, "digits"?, "lease_id"?} answers 202 {"call_action"} (200 for a repeat of the
    // same request id); the phone then moves it on.

    static Map<String, Object> callActionJson(Model.CallAction action) {
        Map<String, Object> json = Json.obj(
                "request_id", action.requestId,
                "device_id", action.deviceId,
                "call_id", action.callId,
                "action", action.action,
                "state", action.state,
                "created_at", action.createdAt.toString(),
                "deadline", action.deadline.toString());
        if (action.errorCode != null) {
            json.put("error_code", action.errorCode);
        }
        if (action.receiptAt != null) {
            json.put("receipt_at", action.receiptAt.toString());
        }
        if (action.completedAt != null) {
            json.put("completed_at", action.completedAt.toString());
        }
        return json;
    }

    MockResponse getCallAction(Req req, String deviceId, String requestId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            line(session, deviceId);
            Model.CallAction action = server.callActions.get(requestId);
            if (action == null || !action.deviceId.equals(deviceId)) {
                throw notFound("call action");
            }
            return json(200, Json.obj("call_action", callActionJson(action)));
        }
    }

    MockResponse submitCallAction(Req req, String deviceId) {
        Map<String, Object> body = req.jsonBody();
        String requestId = Json.str(body, "request_id");
        String actionName = Json.str(body, "action");
        String callId = Json.optStr(body, "call_id");
        Long expected = Json.optLong(body, "expected_revision");
        String destination = Json.optStr(body, "destination");
        String digits = Json.optStr(body, "digits");
        String leaseId = Json.optStr(body, "lease_id");
        if (!SimServer.isCanonicalUuid(requestId)) {
            throw new Json.BadRequest("invalid_request", "request_id must be a UUID");
        }
        if (!CALL_ACTIONS.contains(actionName)) {
            throw new Json.BadRequest("invalid_request", "unknown action");
        }
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            Model.CallAction existing = server.callActions.get(requestId);
            if (existing != null) {
                if (!existing.deviceId.equals(deviceId) || !existing.action.equals(actionName)) {
                    throw new HttpError(409, "request_conflict", "request_id was used for another action");
                }
                return json(200, Json.obj("call_action", callActionJson(existing)));
            }
            switch (actionName) {
                case "dial":
                    permit(line.placeCalls);
                    if (destination == null || !destination.matches("^\\+?[0-9*#]{1,32}$")) {
                        throw new Json.BadRequest("invalid_request", "destination must be a phone number");
                    }
                    break;
                case "answer":
                case "reject":
                    permit(line.answerCalls);
                    break;
                case "dtmf":
                    if (digits == null || !digits.matches("^[0-9*#A-D]{1,32}$")) {
                        throw new Json.BadRequest("invalid_request", "digits must be DTMF keys");
                    }
                    permit(line.answerCalls || line.placeCalls);
                    break;
                default:
                    permit(line.answerCalls || line.placeCalls);
                    break;
            }
            if (!actionName.equals("dial")) {
                if (callId == null) {
                    throw new Json.BadRequest("invalid_request", "call_id is required");
                }
                call(deviceId, callId);
            }
            if (actionName.equals("answer") && leaseId == null) {
                throw new Json.BadRequest("invalid_request", "lease_id is required to answer");
            }
            Model.CallAction action = new Model.CallAction();
            action.requestId = requestId;
            action.deviceId = deviceId;
            // A dial's call takes the dial's request id as its call id: the app matches the reply
            // to the dial it stored by that (CallOperationDatabase.matchesRequest).
            action.callId = actionName.equals("dial") ? requestId : callId;
            action.action = actionName;
            action.state = "queued";
            action.createdAt = server.now();
            action.deadline = action.createdAt.plusSeconds(30);
            action.userId = session.user.userId;
            action.destination = destination;
            action.digits = digits;
            action.leaseId = leaseId;
            action.expectedRevision = expected;
            server.callActions.put(requestId, action);
            Phone.callActionSubmitted(server, action);
            return json(202, Json.obj("call_action", callActionJson(action)));
        }
    }

    // Media sessions: GET, POST or PUT of .../media-sessions/{session_id} opens the session (the app
    // names it) while the call is live and gives {"media_session"} with its ICE servers; DELETE
    // closes it.

    Map<String, Object> mediaSessionJson(Model.MediaSession media) {
        Map<String, Object> json = Json.obj(
                "session_id", media.sessionId,
                "device_id", media.deviceId,
                "call_id", media.callId,
                "state", media.state,
                "revision", media.revision,
                "created_at", media.createdAt.toString(),
                "updated_at", media.updatedAt.toString());
        if (media.state.equals("authorized")) {
            json.put("expires_at", media.expiresAt.toString());
        }
        if (!SimServer.isEndedSession(media)) {
            Instant now = server.now();
            if (media.iceExpiresAt == null || !media.iceExpiresAt.isAfter(now.plusSeconds(30))) {
                media.iceExpiresAt = now.plusSeconds(300);
            }
            List<Object> servers = new ArrayList<>();
            servers.add(Json.obj("urls", List.of("stun:127.0.0.1:3478")));
            servers.add(Json.obj(
                    "urls", List.of("turn:127.0.0.1:3478?transport=udp", "turn:127.0.0.1:3478?transport=tcp"),
                    "username", "sim-" + media.sessionId.substring(0, 8),
                    "credential", "stand-in-credential"));
            json.put("ice", Json.obj("servers", servers, "expires_at", media.iceExpiresAt.toString()));
        }
        return json;
    }

    Model.MediaSession openMediaSession(Model.Session session, String deviceId, String callId, String sessionId,
            boolean create) {
        if (!SimServer.isCanonicalUuid(sessionId)) {
            throw notFound("media session");
        }
        Model.Call call = call(deviceId, callId);
        Model.MediaSession media = server.mediaSessions.get(sessionId);
        if (media != null) {
            if (!media.callId.equals(callId) || !media.deviceId.equals(deviceId)) {
                throw notFound("media session");
            }
            if (media.state.equals("authorized") && !media.expiresAt.isAfter(server.now())) {
                server.closeMediaSession(media, "expired", "session_expired");
            }
            return media;
        }
        if (!create) {
            throw notFound("media session");
        }
        if (call.state.equals("ended")) {
            throw new HttpError(409, "call_ended", "the call has ended");
        }
        media = new Model.MediaSession();
        media.sessionId = sessionId;
        media.deviceId = deviceId;
        media.callId = callId;
        media.state = "authorized";
        media.revision = 1;
        media.createdAt = server.now();
        media.updatedAt = media.createdAt;
        media.expiresAt = media.createdAt.plus(server.mediaSessionTtl);
        media.userId = session.user.userId;
        server.mediaSessions.put(sessionId, media);
        return media;
    }

    MockResponse mediaSession(Req req, String deviceId, String callId, String sessionId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.answerCalls || line.placeCalls);
            permit(line.audioAvailable || line.availabilityState == null);
            switch (req.method) {
                case "GET":
                case "POST":
                case "PUT":
                    return json(200, Json.obj("media_session",
                            mediaSessionJson(openMediaSession(session, deviceId, callId, sessionId, true))));
                case "DELETE": {
                    Model.MediaSession media = openMediaSession(session, deviceId, callId, sessionId, false);
                    if (!SimServer.isEndedSession(media)) {
                        server.closeMediaSession(media, "closed", "session_closed");
                    }
                    return json(200, Json.obj("media_session", mediaSessionJson(media)));
                }
                default:
                    throw notFound("path");
            }
        }
    }

    MockResponse signalSocket(Req req, String deviceId, String callId, String sessionId) {
        Model.MediaSession media;
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.answerCalls || line.placeCalls);
            media = openMediaSession(session, deviceId, callId, sessionId, true);
            if (!media.state.equals("authorized")) {
                throw new HttpError(409, "session_not_authorized", "the media session is " + media.state);
            }
        }
        if (!offersProtocol(req, SIGNAL_PROTOCOL)) {
            throw new HttpError(400, "unsupported_protocol", "signalling needs " + SIGNAL_PROTOCOL);
        }
        return new MockResponse.Builder()
                .webSocketUpgrade(new SignalSocket(server, media))
                .setHeader("Sec-WebSocket-Protocol", SIGNAL_PROTOCOL)
                .build();
    }

    // ---- Received SMS ----

    static Map<String, Object> smsJson(Model.ReceivedSms sms) {
        return Json.obj(
                "message_id", sms.messageId,
                "device_id", sms.deviceId,
                "sender", sms.sender,
                "sender_masked", false,
                "body", sms.body,
                "revision", sms.revision,
                "part_count", sms.partCount,
                "sent_at", sms.sentAt.toString(),
                "received_at", sms.receivedAt.toString());
    }

    MockResponse messagePage(Req req, String deviceId) {
        int limit = limit(req, 100, 200);
        Instant before = cursorTime(req, "before_received_at");
        String beforeId = cursorId(req, "before_received_at", "before_message_id");
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMessages);
            List<Model.ReceivedSms> list = new ArrayList<>();
            for (Model.ReceivedSms sms : server.receivedSms.values()) {
                if (sms.deviceId.equals(deviceId)) {
                    list.add(sms);
                }
            }
            List<Model.ReceivedSms> page = page(list, x -> x.receivedAt, x -> x.messageId, before, beforeId, limit);
            List<Object> items = new ArrayList<>();
            for (Model.ReceivedSms sms : page) {
                items.add(smsJson(sms));
            }
            return json(200, Json.obj("messages", items, "next_cursor",
                    nextCursor(page, limit, x -> x.receivedAt, x -> x.messageId, "before_received_at", "before_message_id")));
        }
    }

    MockResponse getMessage(Req req, String deviceId, String messageId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMessages);
            Model.ReceivedSms sms = server.receivedSms.get(messageId);
            if (sms == null || !sms.deviceId.equals(deviceId)) {
                throw notFound("message");
            }
            return json(200, Json.obj("message", smsJson(sms)));
        }
    }

    // ---- Sent SMS (message actions) ----

    static Map<String, Object> smsActionJson(Model.SentSms sms) {
        Map<String, Object> json = Json.obj(
                "request_id", sms.requestId,
                "device_id", sms.deviceId,
                "destination", sms.destination,
                "destination_masked", false,
                "text", sms.text,
                "request_delivery_report", sms.requestDeliveryReport,
                "part_count", sms.partCount,
                "state", sms.state,
                "delivery_state", sms.deliveryState,
                "revision", sms.revision,
                "created_at", sms.createdAt.toString(),
                "updated_at", sms.updatedAt.toString(),
                "deadline", sms.deadline.toString());
        json.put("error_code", sms.errorCode == null ? Json.NULL : sms.errorCode);
        json.put("completed_at", sms.completedAt == null ? Json.NULL : sms.completedAt.toString());
        return json;
    }

    MockResponse submitSms(Req req, String deviceId) {
        Map<String, Object> body = req.jsonBody();
        String unknown = Json.unknownKey(body, "request_id", "destination", "text", "request_delivery_report");
        if (unknown != null) {
            throw new Json.BadRequest("invalid_request", "unknown key " + unknown);
        }
        String requestId = Json.str(body, "request_id");
        String destination = Json.str(body, "destination");
        String text = Json.str(body, "text");
        boolean report = Json.bool(body, "request_delivery_report", false);
        if (!SimServer.isCanonicalUuid(requestId)) {
            throw new Json.BadRequest("invalid_request", "request_id must be a UUID");
        }
        if (!destination.matches("^\\+?[0-9*#]{1,32}$")) {
            throw new HttpError(422, "invalid_destination", "destination must be a phone number");
        }
        if (text.isEmpty() || text.getBytes(StandardCharsets.UTF_8).length > 65536 || text.indexOf('\0') >= 0) {
            throw new HttpError(422, "invalid_text", "text must be 1 to 65536 bytes");
        }
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.sendMessages);
            Model.SentSms existing = server.sentSms.get(requestId);
            if (existing != null) {
                if (!existing.deviceId.equals(deviceId) || !existing.destination.equals(destination)
                        || !existing.text.equals(text) || existing.requestDeliveryReport != report) {
                    throw new HttpError(409, "request_conflict", "request_id was used for another message");
                }
                return json(200, Json.obj("message_action", smsActionJson(existing)));
            }
            if (!line.messagesAvailable) {
                throw new HttpError(409, "messages_unavailable", "the line cannot send messages now");
            }
            Model.SentSms sms = new Model.SentSms();
            sms.requestId = requestId;
            sms.deviceId = deviceId;
            sms.destination = destination;
            sms.text = text;
            sms.requestDeliveryReport = report;
            sms.partCount = SimServer.smsParts(text);
            sms.state = "queued";
            sms.deliveryState = report ? "pending" : "not_requested";
            sms.revision = 1;
            sms.createdAt = server.now();
            sms.updatedAt = sms.createdAt;
            sms.deadline = sms.createdAt.plus(Duration.ofMinutes(10));
            sms.userId = session.user.userId;
            server.sentSms.put(requestId, sms);
            server.recordEvent(deviceId, "message_action.updated", requestId, 1, "normal");
            Phone.smsSubmitted(server, sms);
            return json(202, Json.obj("message_action", smsActionJson(sms)));
        }
    }

    MockResponse getSmsAction(Req req, String deviceId, String requestId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.readMessages || line.sendMessages);
            Model.SentSms sms = server.sentSms.get(requestId);
            if (sms == null || !sms.deviceId.equals(deviceId)) {
                throw notFound("message action");
            }
            return json(200, Json.obj("message_action", smsActionJson(sms)));
        }
    }

    MockResponse smsActionPage(Req req, String deviceId) {
        int limit = limit(req, 100, 200);
        Instant before = cursorTime(req, "before_updated_at");
        String beforeId = cursorId(req, "before_updated_at", "before_request_id");
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.readMessages || line.sendMessages);
            List<Model.SentSms> list = new ArrayList<>();
            for (Model.SentSms sms : server.sentSms.values()) {
                if (sms.deviceId.equals(deviceId)) {
                    list.add(sms);
                }
            }
            List<Model.SentSms> page = page(list, x -> x.updatedAt, x -> x.requestId, before, beforeId, limit);
            List<Object> items = new ArrayList<>();
            for (Model.SentSms sms : page) {
                items.add(smsActionJson(sms));
            }
            return json(200, Json.obj("message_actions", items, "next_cursor",
                    nextCursor(page, limit, x -> x.updatedAt, x -> x.requestId, "before_updated_at", "before_request_id")));
        }
    }

    // ---- Received MMS ----

    static String partPath(Model.ReceivedMms mms, Model.MmsPart part) {
        return "/api/v1/devices/" + mms.deviceId + "/mms/" + mms.mmsId + "/parts/" + part.index;
    }

    static boolean isMedia(Model.MmsPart part) {
        return part.kind.equals("image") || part.kind.equals("audio") || part.kind.equals("video");
    }

    static long mmsSize(Model.ReceivedMms mms) {
        long size = 0;
        for (Model.MmsPart part : mms.parts) {
            size += part.data != null ? part.data.length : part.text.getBytes(StandardCharsets.UTF_8).length;
        }
        return Math.max(1, size);
    }

    static Map<String, Object> mmsJson(Model.ReceivedMms mms, boolean withContent) {
        Map<String, Object> json = Json.obj(
                "mms_id", mms.mmsId,
                "device_id", mms.deviceId,
                "sender", mms.sender,
                "sender_masked", false,
                "sender_unknown", mms.senderUnknown,
                "subject", mms.subject,
                "message_class", mms.messageClass,
                "priority", mms.priority,
                "size_bytes", mmsSize(mms),
                "manual_retrieval", false,
                "state", mms.state,
                "revision", mms.revision,
                "sent_at", mms.sentAt.toString(),
                "received_at", mms.receivedAt.toString(),
                "expires_at", mms.expiresAt.toString(),
                "updated_at", mms.updatedAt.toString());
        if (withContent) {
            List<Object> parts = new ArrayList<>();
            if (mms.state.equals("available")) {
                for (Model.MmsPart part : mms.parts) {
                    boolean media = isMedia(part);
                    parts.add(Json.obj(
                            "index", part.index,
                            "kind", part.kind,
                            "media_type", part.mediaType,
                            "name", part.name,
                            "text", part.kind.equals("text") ? part.text : "",
                            "size_bytes", media && part.data != null ? part.data.length : 0,
                            "width", part.kind.equals("image") || part.kind.equals("video") ? part.width : 0,
                            "height", part.kind.equals("image") || part.kind.equals("video") ? part.height : 0,
                            "duration_ms", part.kind.equals("audio") || part.kind.equals("video") ? part.durationMs : 0,
                            "animated", part.animated,
                            "available", part.available,
                            "content_path", media && part.available ? partPath(mms, part) : Json.NULL));
                }
            }
            json.put("parts", parts);
            json.put("presentation", Json.NULL);
        }
        return json;
    }

    MockResponse mmsPage(Req req, String deviceId) {
        int limit = limit(req, 100, 200);
        Instant before = cursorTime(req, "before_received_at");
        String beforeId = cursorId(req, "before_received_at", "before_mms_id");
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMedia);
            List<Model.ReceivedMms> list = new ArrayList<>();
            for (Model.ReceivedMms mms : server.receivedMms.values()) {
                if (mms.deviceId.equals(deviceId)) {
                    list.add(mms);
                }
            }
            List<Model.ReceivedMms> page = page(list, x -> x.receivedAt, x -> x.mmsId, before, beforeId, limit);
            List<Object> items = new ArrayList<>();
            for (Model.ReceivedMms mms : page) {
                items.add(mmsJson(mms, false));
            }
            return json(200, Json.obj("mms", items, "next_cursor",
                    nextCursor(page, limit, x -> x.receivedAt, x -> x.mmsId, "before_received_at", "before_mms_id")));
        }
    }

    Model.ReceivedMms mms(String deviceId, String mmsId) {
        Model.ReceivedMms mms = server.receivedMms.get(mmsId);
        if (mms == null || !mms.deviceId.equals(deviceId)) {
            throw notFound("mms");
        }
        return mms;
    }

    MockResponse getMms(Req req, String deviceId, String mmsId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMedia);
            return json(200, Json.obj("message", mmsJson(mms(deviceId, mmsId), true)));
        }
    }

    MockResponse mmsPart(Req req, String deviceId, String mmsId, String indexText) {
        Model.MmsPart part;
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMedia);
            Model.ReceivedMms mms = mms(deviceId, mmsId);
            if (!indexText.matches("^(0|[1-9][0-9]?)$") || Integer.parseInt(indexText) >= mms.parts.size()) {
                throw notFound("part");
            }
            part = mms.parts.get(Integer.parseInt(indexText));
            if (!isMedia(part) || !part.available || part.data == null) {
                throw notFound("part");
            }
        }
        return ranged(req, part.data, part.mediaType, null, "inline");
    }

    /**
     * The bytes with Range support: "bytes=N-" gives 206 with Content-Range, a start at or past the
     * end gives 416, and an If-Range that does not match the ETag gives the whole body.
     */
    static MockResponse ranged(Req req, byte[] data, String mediaType, String etag, String disposition) {
        long start = 0;
        boolean partial = false;
        String range = req.header("Range");
        String ifRange = req.header("If-Range");
        if (range != null && (ifRange == null || ifRange.equals(etag))) {
            Matcher matcher = Pattern.compile("^bytes=([0-9]{1,18})-([0-9]{0,18})$").matcher(range.trim());
            if (!matcher.matches()) {
                return rangeNotSatisfiable(data.length);
            }
            start = Long.parseLong(matcher.group(1));
            if (start >= data.length) {
                return rangeNotSatisfiable(data.length);
            }
            partial = true;
        }
        long end = data.length - 1L;
        if (partial && req.header("Range").trim().matches("^bytes=[0-9]+-[0-9]+$")) {
            String last = req.header("Range").trim().replaceAll("^bytes=[0-9]+-", "");
            end = Math.min(end, Long.parseLong(last));
            if (end < start) {
                return rangeNotSatisfiable(data.length);
            }
        }
        Buffer body = new Buffer();
        body.write(data, (int) start, (int) (end - start + 1));
        MockResponse.Builder builder = new MockResponse.Builder()
                .code(partial ? 206 : 200)
                .setHeader("Content-Type", mediaType)
                .setHeader("Cache-Control", "no-store")
                .setHeader("X-Content-Type-Options", "nosniff")
                .setHeader("Accept-Ranges", "bytes")
                .body(body);
        if (disposition != null) {
            builder.setHeader("Content-Disposition", disposition);
        }
        if (etag != null) {
            builder.setHeader("ETag", etag);
        }
        if (partial) {
            builder.setHeader("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        }
        return builder.build();
    }

    static MockResponse rangeNotSatisfiable(long length) {
        return new MockResponse.Builder()
                .code(416)
                .setHeader("Content-Range", "bytes */" + length)
                .setHeader("Cache-Control", "no-store")
                .build();
    }

    // ---- Sent MMS (mms actions) ----

    static Map<String, Object> mmsActionJson(Model.SentMms mms) {
        List<Object> parts = new ArrayList<>();
        for (Model.SentMmsPart part : mms.parts) {
            parts.add(Json.obj("media_type", part.mediaType, "name", part.name, "size_bytes", part.data.length));
        }
        Map<String, Object> json = Json.obj(
                "request_id", mms.requestId,
                "device_id", mms.deviceId,
                "recipients", new ArrayList<Object>(mms.recipients),
                "recipients_masked", false,
                "subject", mms.subject,
                "priority", mms.priority,
                "request_delivery_report", mms.requestDeliveryReport,
                "request_read_report", mms.requestReadReport,
                "parts", parts,
                "total_bytes", mms.totalBytes,
                "state", mms.state,
                "attempts", mms.attempts,
                "revision", mms.revision,
                "created_at", mms.createdAt.toString(),
                "updated_at", mms.updatedAt.toString(),
                "deadline", mms.deadline.toString());
        json.put("error_code", mms.errorCode == null ? Json.NULL : mms.errorCode);
        json.put("completed_at", mms.completedAt == null ? Json.NULL : mms.completedAt.toString());
        return json;
    }

    MockResponse submitMms(Req req, String deviceId) {
        Map<String, Object> body = req.jsonBody();
        String unknown = Json.unknownKey(body, "request_id", "recipients", "subject", "priority",
                "request_delivery_report", "request_read_report", "parts");
        if (unknown != null) {
            throw new Json.BadRequest("invalid_request", "unknown key " + unknown);
        }
        String requestId = Json.str(body, "request_id");
        if (!SimServer.isCanonicalUuid(requestId)) {
            throw new Json.BadRequest("invalid_request", "request_id must be a UUID");
        }
        List<String> recipients = new ArrayList<>();
        for (Object item : Json.asList(body.get("recipients"), "recipients")) {
            if (!(item instanceof String) || !((String) item).matches("^\\+?[0-9*#]{1,32}$")) {
                throw new HttpError(422, "invalid_recipient", "recipients must be phone numbers");
            }
            recipients.add((String) item);
        }
        if (recipients.isEmpty() || recipients.size() > 10) {
            throw new HttpError(422, "invalid_recipient", "1 to 10 recipients");
        }
        String subject = Json.optStr(body, "subject");
        subject = subject == null ? "" : subject;
        String priority = Json.optStr(body, "priority");
        priority = priority == null ? "normal" : priority;
        if (!Model.setOf("low", "normal", "high").contains(priority)) {
            throw new Json.BadRequest("invalid_request", "priority must be low, normal or high");
        }
        boolean deliveryReport = Json.bool(body, "request_delivery_report", false);
        boolean readReport = Json.bool(body, "request_read_report", false);
        List<Model.SentMmsPart> parts = new ArrayList<>();
        int total = 0;
        for (Object item : Json.asList(body.get("parts"), "parts")) {
            Map<String, Object> partJson = Json.asObject(item, "part");
            Model.SentMmsPart part = new Model.SentMmsPart();
            part.mediaType = Json.str(partJson, "media_type");
            part.name = Json.str(partJson, "name");
            if (!MMS_MEDIA_TYPES.contains(part.mediaType)) {
                throw new HttpError(422, "unsupported_media_type", "media type " + part.mediaType);
            }
            if (part.name.isEmpty() || part.name.length() > 255 || part.name.matches(".*[/\\\\:].*")) {
                throw new HttpError(422, "invalid_name", "part name " + part.name);
            }
            try {
                part.data = Base64.getDecoder().decode(Json.str(partJson, "data"));
            } catch (IllegalArgumentException e) {
                throw new Json.BadRequest("invalid_request", "data must be base64");
            }
            if (part.data.length == 0) {
                throw new HttpError(422, "empty_part", "a part is empty");
            }
            total += part.data.length;
            parts.add(part);
        }
        if (parts.isEmpty() || parts.size() > 32) {
            throw new HttpError(422, "invalid_parts", "1 to 32 parts");
        }
        if (total > 184320) {
            throw new HttpError(413, "too_large", "an MMS carries at most 184320 bytes");
        }
        String fingerprint = SimServer.sha256Hex(Json.write(body));
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.sendMessages && line.readMedia);
            Model.SentMms existing = server.sentMms.get(requestId);
            if (existing != null) {
                if (!existing.deviceId.equals(deviceId) || !existing.bodyFingerprint.equals(fingerprint)) {
                    throw new HttpError(409, "request_conflict", "request_id was used for another message");
                }
                return json(200, Json.obj("message_action", mmsActionJson(existing)));
            }
            if (!line.mediaAvailable) {
                throw new HttpError(409, "media_unavailable", "the line cannot send MMS now");
            }
            Model.SentMms mms = new Model.SentMms();
            mms.requestId = requestId;
            mms.deviceId = deviceId;
            mms.recipients = recipients;
            mms.subject = subject;
            mms.priority = priority;
            mms.requestDeliveryReport = deliveryReport;
            mms.requestReadReport = readReport;
            mms.parts.addAll(parts);
            mms.totalBytes = total;
            mms.state = "queued";
            mms.revision = 1;
            mms.createdAt = server.now();
            mms.updatedAt = mms.createdAt;
            mms.deadline = mms.createdAt.plus(Duration.ofMinutes(10));
            mms.userId = session.user.userId;
            mms.bodyFingerprint = fingerprint;
            server.sentMms.put(requestId, mms);
            server.recordEvent(deviceId, "mms_action.updated", requestId, 1, "normal");
            Phone.mmsSubmitted(server, mms);
            return json(202, Json.obj("message_action", mmsActionJson(mms)));
        }
    }

    MockResponse getMmsAction(Req req, String deviceId, String requestId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.readMedia || line.sendMessages);
            Model.SentMms mms = server.sentMms.get(requestId);
            if (mms == null || !mms.deviceId.equals(deviceId)) {
                throw notFound("mms action");
            }
            return json(200, Json.obj("message_action", mmsActionJson(mms)));
        }
    }

    MockResponse mmsActionPage(Req req, String deviceId) {
        int limit = limit(req, 100, 200);
        Instant before = cursorTime(req, "before_updated_at");
        String beforeId = cursorId(req, "before_updated_at", "before_request_id");
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.Line line = line(session, deviceId);
            permit(line.readMedia || line.sendMessages);
            List<Model.SentMms> list = new ArrayList<>();
            for (Model.SentMms mms : server.sentMms.values()) {
                if (mms.deviceId.equals(deviceId)) {
                    list.add(mms);
                }
            }
            List<Model.SentMms> page = page(list, x -> x.updatedAt, x -> x.requestId, before, beforeId, limit);
            List<Object> items = new ArrayList<>();
            for (Model.SentMms mms : page) {
                items.add(mmsActionJson(mms));
            }
            return json(200, Json.obj("mms_actions", items, "next_cursor",
                    nextCursor(page, limit, x -> x.updatedAt, x -> x.requestId, "before_updated_at", "before_request_id")));
        }
    }

    // ---- Message views (read and hidden markers per conversation) ----

    static Object markerJson(String messageId, Instant at) {
        if (messageId == null) {
            return Json.NULL;
        }
        return Json.obj("at", at.toString(), "message_id", messageId);
    }

    static Map<String, Object> viewJson(Model.MessageView view) {
        return Json.obj(
                "view_id", view.viewId,
                "device_id", view.deviceId,
                "conversation_key", view.conversationKey,
                "read_through", markerJson(view.readThroughMessageId, view.readThroughAt),
                "hidden_through", markerJson(view.hiddenThroughMessageId, view.hiddenThroughAt),
                "revision", view.revision,
                "updated_at", view.updatedAt.toString());
    }

    MockResponse messageViewList(Req req, String deviceId) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMessages);
            List<Object> list = new ArrayList<>();
            for (Model.MessageView view : server.messageViews.values()) {
                if (view.deviceId.equals(deviceId) && view.userId.equals(session.user.userId)) {
                    list.add(viewJson(view));
                }
            }
            return json(200, Json.obj("message_views", list));
        }
    }

    MockResponse getMessageView(Req req, String deviceId, String key) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMessages);
            Model.MessageView view = server.messageViews.get(session.user.userId + "/" + deviceId + "/" + key);
            if (view == null) {
                throw notFound("message view");
            }
            return json(200, Json.obj("message_view", viewJson(view)));
        }
    }

    static Object[] marker(Map<String, Object> body, String key) {
        Object value = body.get(key);
        if (value == null || value == Json.NULL) {
            return null;
        }
        Map<String, Object> marker = Json.asObject(value, key);
        String messageId = Json.str(marker, "message_id");
        if (!MARKER_ID.matcher(messageId).matches()) {
            throw new Json.BadRequest("invalid_request", key + ".message_id must be in:, out:, mms: or mmsout: and an id");
        }
        Instant at;
        try {
            at = Instant.parse(Json.str(marker, "at"));
        } catch (DateTimeParseException e) {
            throw new Json.BadRequest("invalid_request", key + ".at must be an instant");
        }
        return new Object[]{messageId, at};
    }

    static int compareMarker(Instant at1, String id1, Instant at2, String id2) {
        int c = at1.compareTo(at2);
        return c != 0 ? c : id1.compareTo(id2);
    }

    MockResponse putMessageView(Req req, String deviceId, String key) {
        if (!CONVERSATION_KEY.matcher(key).matches()) {
            throw new Json.BadRequest("invalid_request", "conversation key must be 64 hex digits");
        }
        Map<String, Object> body = req.jsonBody();
        Object[] read = marker(body, "read_through");
        Object[] hidden = marker(body, "hidden_through");
        Long expected = Json.optLong(body, "expected_revision");
        if (read == null && hidden == null) {
            throw new Json.BadRequest("invalid_request", "read_through or hidden_through is required");
        }
        synchronized (server) {
            Model.Session session = auth(req, false);
            permit(line(session, deviceId).readMessages);
            String mapKey = session.user.userId + "/" + deviceId + "/" + key;
            Model.MessageView view = server.messageViews.get(mapKey);
            if (view != null && expected != null && expected != view.revision) {
                throw new HttpError(409, "revision_conflict", "the view has changed");
            }
            if (view == null) {
                view = new Model.MessageView();
                view.viewId = UUID.randomUUID().toString();
                view.deviceId = deviceId;
                view.conversationKey = key;
                view.userId = session.user.userId;
                server.messageViews.put(mapKey, view);
            }
            Instant limit = server.now().plusSeconds(300);
            // Markers only move forward, and reading through covers what is hidden.
            if (read != null && !((Instant) read[1]).isAfter(limit) && (view.readThroughMessageId == null
                    || compareMarker((Instant) read[1], (String) read[0], view.readThroughAt, view.readThroughMessageId) > 0)) {
                view.readThroughMessageId = (String) read[0];
                view.readThroughAt = (Instant) read[1];
            }
            if (hidden != null && !((Instant) hidden[1]).isAfter(limit) && (view.hiddenThroughMessageId == null
                    || compareMarker((Instant) hidden[1], (String) hidden[0], view.hiddenThroughAt, view.hiddenThroughMessageId) > 0)) {
                view.hiddenThroughMessageId = (String) hidden[0];
                view.hiddenThroughAt = (Instant) hidden[1];
            }
            if (view.hiddenThroughMessageId != null && (view.readThroughMessageId == null
                    || compareMarker(view.readThroughAt, view.readThroughMessageId, view.hiddenThroughAt, view.hiddenThroughMessageId) < 0)) {
                view.readThroughMessageId = view.hiddenThroughMessageId;
                view.readThroughAt = view.hiddenThroughAt;
            }
            if (view.readThroughMessageId == null && view.hiddenThroughMessageId == null) {
                throw new Json.BadRequest("invalid_request", "markers too far in the future");
            }
            view.revision++;
            view.updatedAt = server.laterThan(view.updatedAt);
            server.recordEvent(deviceId, "message_view.updated", view.viewId, view.revision, "normal");
            return json(200, Json.obj("message_view", viewJson(view)));
        }
    }

    // ---- Contacts ----

    MockResponse contactSettings(Req req) {
        synchronized (server) {
            Model.User user = auth(req, false).user;
            return json(200, Json.obj("contact_settings", Json.obj(
                    "default_region", user.defaultRegion,
                    "revision", user.settingsRevision,
                    "updated_at", user.settingsUpdatedAt == null ? Json.NULL : user.settingsUpdatedAt.toString())));
        }
    }

    static Map<String, Object> contactJson(Model.Contact contact) {
        List<Object> numbers = new ArrayList<>();
        for (Model.ContactNumber number : contact.numbers) {
            numbers.add(Json.obj("label", number.label, "number", number.number, "normalized", number.normalized));
        }
        return Json.obj(
                "contact_id", contact.contactId,
                "display_name", contact.displayName,
                "favorite", contact.favorite,
                "avatar", contact.avatarDigest == null ? Json.NULL
                        : Json.obj("media_type", contact.avatarMediaType, "digest", contact.avatarDigest),
                "numbers", numbers,
                "revision", contact.revision,
                "change_sequence", contact.changeSequence,
                "deleted_at", contact.deletedAt == null ? Json.NULL : contact.deletedAt.toString(),
                "created_at", contact.createdAt.toString(),
                "updated_at", contact.updatedAt.toString());
    }

    MockResponse contactPage(Req req) {
        long after = nonNegative(req.query("after") == null ? "0" : req.query("after"), "after");
        int limit = limit(req, 200, 200);
        synchronized (server) {
            Model.User user = auth(req, false).user;
            List<Model.Contact> changed = new ArrayList<>();
            for (Model.Contact contact : user.contacts.values()) {
                if (contact.changeSequence > after) {
                    changed.add(contact);
                }
            }
            changed.sort(Comparator.comparingLong(c -> c.changeSequence));
            List<Object> items = new ArrayList<>();
            long cursor = after;
            for (Model.Contact contact : changed) {
                if (items.size() == limit) {
                    break;
                }
                items.add(contactJson(contact));
                cursor = contact.changeSequence;
            }
            boolean hasMore = items.size() == limit && changed.size() > limit;
            return json(200, Json.obj("contacts", items, "next_cursor", cursor, "has_more", hasMore));
        }
    }

    static boolean isUuidV7(String text) {
        try {
            UUID uuid = UUID.fromString(text);
            return uuid.toString().equals(text) && uuid.version() == 7 && uuid.variant() == 2;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static boolean validText(String text, int max) {
        int count = text.codePointCount(0, text.length());
        if (count < 1 || count > max) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isISOControl(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** E.164 (+ and digits) or short:REGION:digits, from a number as typed and the default region. */
    static String normalize(String number, String region) {
        StringBuilder digits = new StringBuilder();
        boolean plus = false;
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (c == '+' && digits.length() == 0 && !plus) {
                plus = true;
            } else if (c == ' ' || c == '-' || c == '(' || c == ')' || c == '.' || c == '/') {
                // separators
            } else if ((c >= '０' && c <= '９')) {
                digits.append((char) ('0' + (c - '０')));
            } else {
                return null;
            }
        }
        String d = digits.toString();
        String result;
        if (plus) {
            result = "+" + d;
        } else if (d.startsWith("00")) {
            result = "+" + d.substring(2);
        } else if (d.length() >= 2 && d.length() <= 6) {
            return "short:" + region + ":" + d;
        } else {
            String code = CALLING_CODES.get(region);
            if (code == null) {
                return null;
            }
            if (d.startsWith("0") && !region.equals("IT")) {
                d = d.substring(1);
            }
            result = "+" + code + d;
        }
        return result.matches("^\\+[1-9][0-9]{2,15}$") ? result : null;
    }

    /** Reads display_name, favorite, numbers and avatar of a create or update into the contact. */
    void readContact(Map<String, Object> body, Model.Contact contact, Model.User user) {
        String name = Json.str(body, "display_name").trim();
        if (!validText(name, 100)) {
            throw new HttpError(422, "invalid_display_name", "display_name must be 1 to 100 characters");
        }
        boolean favorite = Json.bool(body, "favorite", false);
        List<Object> numbers = Json.asList(body.get("numbers"), "numbers");
        if (numbers.isEmpty() || numbers.size() > 20) {
            throw new HttpError(422, "invalid_numbers", "1 to 20 numbers");
        }
        List<Model.ContactNumber> parsed = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Object item : numbers) {
            Map<String, Object> numberJson = Json.asObject(item, "number");
            Model.ContactNumber number = new Model.ContactNumber();
            number.label = Json.str(numberJson, "label").trim();
            number.number = Json.str(numberJson, "number").trim();
            if (!validText(number.label, 32) || !validText(number.number, 64)) {
                throw new HttpError(422, "invalid_number", "label 1 to 32 and number 1 to 64 characters");
            }
            number.normalized = normalize(number.number, user.defaultRegion);
            if (number.normalized == null) {
                throw new HttpError(422, "invalid_number", "not a phone number: " + number.number);
            }
            if (!seen.add(number.normalized)) {
                throw new HttpError(422, "duplicate_number", "the same number twice: " + number.number);
            }
            parsed.add(number);
        }
        Object avatar = body.get("avatar");
        if (!body.containsKey("avatar")) {
            throw new Json.BadRequest("invalid_request", "avatar is required (null for none)");
        }
        String avatarType = null;
        byte[] avatarData = null;
        if (avatar != Json.NULL) {
            Map<String, Object> avatarJson = Json.asObject(avatar, "avatar");
            avatarType = Json.str(avatarJson, "media_type");
            if (!AVATAR_TYPES.contains(avatarType)) {
                throw new HttpError(422, "invalid_avatar", "avatar media type " + avatarType);
            }
            try {
                avatarData = Base64.getDecoder().decode(Json.str(avatarJson, "data"));
            } catch (IllegalArgumentException e) {
                throw new Json.BadRequest("invalid_request", "avatar data must be base64");
            }
            if (avatarData.length < 12 || avatarData.length > 262144) {
                throw new HttpError(422, "invalid_avatar", "avatar must be 12 to 262144 bytes");
            }
        }
        contact.displayName = name;
        contact.favorite = favorite;
        contact.numbers.clear();
        contact.numbers.addAll(parsed);
        contact.avatarMediaType = avatarType;
        contact.avatarData = avatarData;
        contact.avatarDigest = avatarData == null ? null : SimServer.sha256Hex(avatarData);
    }

    MockResponse createContact(Req req) {
        Map<String, Object> body = req.jsonBody();
        String contactId = Json.str(body, "contact_id");
        if (!isUuidV7(contactId)) {
            throw new Json.BadRequest("invalid_request", "contact_id must be a UUIDv7");
        }
        synchronized (server) {
            Model.User user = auth(req, false).user;
            Model.Contact existing = user.contacts.get(contactId);
            if (existing != null) {
                // A repeated create (the app retries) gets the contact as stored.
                return json(200, Json.obj("contact", contactJson(existing)));
            }
            int live = 0;
            for (Model.Contact contact : user.contacts.values()) {
                if (contact.deletedAt == null) {
                    live++;
                }
            }
            if (live >= 5000) {
                throw new HttpError(409, "contact_limit_reached", "at most 5000 contacts");
            }
            Model.Contact contact = new Model.Contact();
            contact.contactId = contactId;
            readContact(body, contact, user);
            contact.revision = 1;
            contact.changeSequence = ++user.contactSequence;
            contact.createdAt = server.now();
            contact.updatedAt = contact.createdAt;
            user.contacts.put(contactId, contact);
            return json(201, Json.obj("contact", contactJson(contact)));
        }
    }

    Model.Contact contact(Model.User user, String contactId) {
        Model.Contact contact = user.contacts.get(contactId);
        if (contact == null) {
            throw notFound("contact");
        }
        return contact;
    }

    MockResponse getContact(Req req) {
        synchronized (server) {
            Model.User user = auth(req, false).user;
            return json(200, Json.obj("contact", contactJson(contact(user, req.seg(3)))));
        }
    }

    MockResponse updateContact(Req req) {
        Map<String, Object> body = req.jsonBody();
        Long expected = Json.optLong(body, "expected_revision");
        if (expected == null) {
            throw new Json.BadRequest("invalid_request", "expected_revision is required");
        }
        String bodyId = Json.optStr(body, "contact_id");
        synchronized (server) {
            Model.User user = auth(req, false).user;
            Model.Contact contact = contact(user, req.seg(3));
            if (bodyId != null && !bodyId.equals(contact.contactId)) {
                throw new Json.BadRequest("invalid_request", "contact_id differs from the path");
            }
            if (contact.deletedAt != null) {
                throw new HttpError(409, "contact_deleted", "the contact was deleted");
            }
            if (expected != contact.revision) {
                throw new HttpError(409, "revision_conflict", "the contact has changed");
            }
            readContact(body, contact, user);
            contact.revision++;
            contact.changeSequence = ++user.contactSequence;
            contact.updatedAt = server.laterThan(contact.updatedAt);
            return json(200, Json.obj("contact", contactJson(contact)));
        }
    }

    MockResponse deleteContact(Req req) {
        String expectedText = req.query("expected_revision");
        if (expectedText == null) {
            throw new Json.BadRequest("invalid_request", "expected_revision is required");
        }
        long expected = nonNegative(expectedText, "expected_revision");
        synchronized (server) {
            Model.User user = auth(req, false).user;
            Model.Contact contact = contact(user, req.seg(3));
            if (contact.deletedAt != null) {
                if (expected == contact.revision - 1 || expected == contact.revision) {
                    return json(200, Json.obj("contact", contactJson(contact)));
                }
                throw new HttpError(409, "revision_conflict", "the contact has changed");
            }
            if (expected != contact.revision) {
                throw new HttpError(409, "revision_conflict", "the contact has changed");
            }
            contact.displayName = "";
            contact.favorite = false;
            contact.numbers.clear();
            contact.avatarData = null;
            contact.avatarDigest = null;
            contact.avatarMediaType = null;
            contact.revision++;
            contact.changeSequence = ++user.contactSequence;
            contact.updatedAt = server.laterThan(contact.updatedAt);
            contact.deletedAt = contact.updatedAt;
            return json(200, Json.obj("contact", contactJson(contact)));
        }
    }

    MockResponse contactAvatar(Req req) {
        Model.Contact contact;
        byte[] data;
        String type;
        String digest;
        synchronized (server) {
            Model.User user = auth(req, false).user;
            contact = contact(user, req.seg(3));
            data = contact.avatarData;
            type = contact.avatarMediaType;
            digest = contact.avatarDigest;
        }
        if (data == null) {
            throw notFound("avatar");
        }
        String etag = "\"" + digest + "\"";
        if (etag.equals(req.header("If-None-Match"))) {
            return new MockResponse.Builder().code(304).setHeader("ETag", etag).setHeader("Cache-Control", "no-store").build();
        }
        return new MockResponse.Builder()
                .code(200)
                .setHeader("Content-Type", type)
                .setHeader("ETag", etag)
                .setHeader("Cache-Control", "no-store")
                .setHeader("X-Content-Type-Options", "nosniff")
                .body(new Buffer().write(data))
                .build();
    }

    // ---- Push: notification device and the mobile bootstrap ----

    Map<String, Object> notificationDeviceJson(Model.NotificationDevice device) {
        return Json.obj(
                "device_id", device.notificationDeviceId,
                "platform", "android",
                "channel", "fcm",
                "state", "registered",
                "app_version_code", device.appVersionCode,
                "app_version", device.appVersion,
                "registered_at", device.registeredAt.toString(),
                "updated_at", device.updatedAt.toString());
    }

    static String installationKey(Model.Session session) {
        return session.user.userId + "/" + session.clientInstanceId;
    }

    MockResponse putNotificationDevice(Req req) {
        Map<String, Object> body = req.jsonBody();
        String platform = Json.str(body, "platform");
        String channel = Json.str(body, "channel");
        String registration = Json.str(body, "registration");
        boolean preview = Json.bool(body, "notification_preview", false);
        Long versionCode = Json.optLong(body, "app_version_code");
        String version = Json.str(body, "app_version");
        if (!platform.equals("android") || !channel.equals("fcm")) {
            throw new HttpError(422, "unsupported_channel", "only android with fcm");
        }
        if (registration.length() < 16 || registration.length() > 4096) {
            throw new HttpError(422, "invalid_registration", "registration must be 16 to 4096 characters");
        }
        if (versionCode == null || versionCode < 1 || version.isEmpty() || version.length() > 64) {
            throw new HttpError(422, "invalid_app_version", "app_version_code and app_version are required");
        }
        synchronized (server) {
            Model.Session session = auth(req, false);
            String key = installationKey(session);
            Model.NotificationDevice device = server.notificationDevices.get(key);
            Instant now = server.now();
            if (device == null) {
                device = new Model.NotificationDevice();
                device.notificationDeviceId = UUID.randomUUID().toString();
                device.userId = session.user.userId;
                device.clientInstanceId = session.clientInstanceId;
                device.registeredAt = now;
                // One registration token belongs to one installation only.
                server.notificationDevices.values().removeIf(other -> other.registration.equals(registration));
                server.notificationDevices.put(key, device);
            }
            device.registration = registration;
            device.notificationPreview = preview;
            device.appVersionCode = versionCode;
            device.appVersion = version;
            device.updatedAt = server.laterThan(device.updatedAt);
            return json(200, Json.obj("notification_device", notificationDeviceJson(device)));
        }
    }

    MockResponse deleteNotificationDevice(Req req) {
        synchronized (server) {
            Model.Session session = auth(req, true);
            server.notificationDevices.remove(installationKey(session));
            return noContent();
        }
    }

    MockResponse getNotificationDevice(Req req) {
        synchronized (server) {
            Model.Session session = auth(req, false);
            Model.NotificationDevice device = server.notificationDevices.get(installationKey(session));
            if (device == null) {
                throw notFound("notification device");
            }
            return json(200, Json.obj("notification_device", notificationDeviceJson(device)));
        }
    }

    MockResponse bootstrap(Req req) {
        synchronized (server) {
            auth(req, false);
            Object notification = Json.NULL;
            if (server.pushEnabled) {
                Model.PushConfig config = server.pushConfig;
                notification = Json.obj("provider", "fcm", "firebase", Json.obj(
                        "application_id", config.applicationId,
                        "api_key", config.apiKey,
                        "project_id", config.projectId,
                        "sender_id", config.senderId));
            }
            return json(200, Json.obj("notification", notification));
        }
    }

    // ---- App update ----

    MockResponse checkUpdate(Req req) {
        synchronized (server) {
            Model.UpdateRelease release = server.update;
            if (release == null) {
                return json(200, Json.obj("update", Json.NULL));
            }
            return json(200, Json.obj("update", Json.obj("manifest", release.manifest, "signature", release.signature)));
        }
    }

    MockResponse downloadUpdate(Req req) {
        Model.UpdateRelease release;
        synchronized (server) {
            release = server.update;
        }
        if (release == null || !release.releaseId.equals(req.seg(3))) {
            throw notFound("release");
        }
        MockResponse response = ranged(req, release.apk, "application/vnd.android.package-archive", "\"" + release.sha256 + "\"", null);
        synchronized (server.updateHeaders) {
            if (server.updateHeaders.isEmpty()) {
                return response;
            }
            MockResponse.Builder builder = new MockResponse.Builder(response);
            server.updateHeaders.forEach(builder::setHeader);
            return builder.build();
        }
    }
}
