/*
 * Talks to a device's call-action, answer-lease and media-session HTTP endpoints and checks their
 * replies field by field before building CallAction, AnswerLease or MediaSession values. Each
 * request method first checks its ids against the UUID pattern, builds a path under
 * /api/v1/devices/{device}, and hands the verb, optional JSON body, bearer token, expected status
 * and a reply parser to HandlerQueue.execute along with the caller's continuation. The parse
 * methods decode bytes with the shared json instance, demand an exact key set, compare ids with
 * the ones the request used, and enforce time-order and state rules, reporting breaches through
 * the Invariants and Errors failure calls. The base URI fixed in the constructor is shared by the
 * HTTP client and buildSignalingUri, and the clock bounds ICE credential expiry.
 */
package app.calling;

import app.async.HandlerQueue;
import app.checks.Invariants;
import app.errors.Errors;
import app.messaging.MessageSender;
import app.text.TextChecks;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Client for the device call-action and media-session endpoints, with strict response validation. */
@SuppressWarnings("unchecked")
public final class SimCallClient {
    /**
     * Pattern text: lowercase hex in 8-4-4-4-12 groups, version digit 1 to 8 and variant digit 8,
     * 9, a or b. Uppercase UUIDs do not match, so ids are expected in the lowercase form
     * UUID.toString produces.
     */
    public static final z9.h_2 UUID_PATTERN = new z9.h_2("^[0-9a-f]{8}-[0-9a-f]{4}-[1-8][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");
    /**
     * Used for state and action names: a lowercase letter then up to 63 lowercase letters, digits
     * or underscores, 64 characters at most.
     */
    public static final z9.h_2 KEY_PATTERN = new z9.h_2("^[a-z][a-z0-9_]{0,63}$");
    /**
     * Used for error_code values; unlike KEY_PATTERN it may start with a digit or underscore, and
     * it needs 1 to 64 characters.
     */
    public static final z9.h_2 TOKEN_PATTERN = new z9.h_2("^[a-z0-9_]{1,64}$");
    /**
     * Capture groups: 1 scheme, 2 host (bracketed literal or name), 3 port of one to five digits,
     * 4 optional transport. Five digits allow 99999, so the numeric range is checked separately in
     * parseMediaSession.
     */
    public static final z9.h_2 ICE_URL_PATTERN = new z9.h_2("^(stun|stuns|turn|turns):(\\[[0-9A-Fa-f:.]+]|[A-Za-z0-9.-]+):([0-9]{1,5})(?:\\?transport=(udp|tcp))?$");
    /**
     * submitAction rejects any action not among these five names before it builds a body.
     */
    public static final Set CALL_ACTION_NAMES = d9.j_2.M0(new String[]{"dial", "answer", "reject", "hangup", "dtmf"});
    /**
     * parseCallAction requires an error_code for these states.
     */
    public static final Set FAILED_CALL_STATES = d9.j_2.M0(new String[]{"rejected", "expired", "unknown"});
    /**
     * Shared by the HTTP client and buildSignalingUri; the constructor checks it has no query,
     * fragment or path beyond "/".
     */
    public final URI baseUri;
    public final HandlerQueue httpClient;
    public final Clock clock;
    /**
     * Passed to Utils.decodeJson by all three parse methods.
     */
    public final qa.b_2 json;

    public SimCallClient() throws URISyntaxException {
        // The origin is fixed here rather than passed in, so every instance targets the same
        // service.
        URI uri = app.calling.ServerOrigin.uri("https://service.example");
        Invariants invariants = new Invariants(8);
        Clock clock = Clock.systemUTC();
        HandlerQueue client = new HandlerQueue(uri, invariants);
        baseUri = uri;
        httpClient = client;
        this.clock = clock;
        json = qa.b_2.d;
        // Checks run after all fields are assigned; a relative base, or one with a query or
        // fragment, is refused because request paths are built by plain string joining.
        if (!baseUri.isAbsolute() || baseUri.getRawQuery() != null || baseUri.getRawFragment() != null) {
            Invariants.fail("Failed requirement.");
            throw null;
        }
        String path = baseUri.getPath();
        // Only an empty path or one that passes the comparison with "/" is accepted, so the
        // signaling URI, which drops the base path, addresses the same place as the HTTP calls.
        if (path != null && path.length() != 0 && !r9.j_2.a(baseUri.getPath(), "/")) {
            Invariants.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Returns null both for an absent key and when the element's primitive is a qa.q_2; otherwise
     * returns the primitive's a() value, so callers cannot tell those two null cases apart.
     */
    public static String optionalString(qa.t_2 object, String key) {
        qa.i_2 element = (qa.i_2) object.get(key);
        if (element != null) {
            qa.x_2 primitive = qa.j_2.g(element);
            if (primitive instanceof qa.q_2) {
                return null;
            }
            return primitive.a();
        }
        return null;
    }

    /**
     * Two checks: the text must match UUID_PATTERN and must equal the string UUID.fromString gives
     * back for it. Any exception while parsing is turned into a c9.l_2 and treated as false, so it
     * also ends in the failure call.
     */
    public static void requireUuid(String value) {
        if (UUID_PATTERN.c(value)) {
            // The value must also be the canonical form of the parsed UUID.
            Object canonical;
            try {
                canonical = r9.j_2.a(UUID.fromString(value).toString(), value);
            } catch (Throwable e) {
                canonical = new c9.l_2(e);
            }
            Boolean fallback = Boolean.FALSE;
            // The try result is either the comparison outcome or the wrapped exception; the
            // wrapped case falls back to FALSE.
            if ((Boolean) (canonical instanceof c9.l_2 ? fallback : canonical)) {
                return;
            }
        }
        Invariants.fail("Failed requirement.");
    }

    /**
     * Checks each value in order, so the first bad id is the one reported.
     */
    public static void requireUuids(String... values) {
        for (String value : values) {
            requireUuid(value);
        }
    }

    /**
     * Accepts only a positive revision: 0 or -3 reach the failure call. When the key is absent, or
     * qa.j_2.h throws ra.c_2 for the element, the number stays null and the revision is reported
     * as missing instead.
     */
    public static long requireRevision(qa.t_2 object) {
        qa.i_2 element = (qa.i_2) object.get("revision");
        if (element != null) {
            qa.x_2 primitive = qa.j_2.g(element);
            Number number = null;
            try {
                number = qa.j_2.h(primitive);
            } catch (ra.c_2 ignored) {
            }
            if (number != null) {
                if (number.longValue() > 0L) {
                    return number.longValue();
                }
                Invariants.fail("Failed requirement.");
                return 0L;
            }
        }
        Invariants.failMissing("missing revision");
        return 0L;
    }

    /**
     * Reads a required string and also holds it to KEY_PATTERN; used for state and action so
     * unexpected spellings such as "Held" are refused.
     */
    public static String requireValidString(qa.t_2 object, String key) {
        String value = requireString(object, key);
        if (KEY_PATTERN.c(value)) {
            return value;
        }
        Invariants.fail("Failed requirement.");
        return null;
    }

    /**
     * Missing keys and qa.q_2 primitives both end here, with the key name in the message, e.g.
     * "missing lease_id".
     */
    public static String requireString(qa.t_2 object, String key) {
        String value = optionalString(object, key);
        if (value != null) {
            return value;
        }
        Errors.fail("missing ".concat(key));
        return null;
    }

    /** True when the text has no control characters, spaces or DEL. */
    public static boolean isPrintable(String value) {
        for (int index = 0; index < value.length(); index++) {
            char character = value.charAt(index);
            // Characters below '!' cover all ASCII controls and the space; characters above DEL,
            // including non-ASCII ones, pass.
            if (character < '!' || character == '\u007f') {
                return false;
            }
        }
        return true;
    }

    public final Object getCallAction(String bearerToken, String deviceId, String actionId, i9.c_2 continuation) {
        // Ids are checked before they are joined into the path, so text that fails UUID_PATTERN,
        // such as anything with a slash, never reaches the URL.
        requireUuids(deviceId, actionId);
        String path = "/api/v1/devices/" + deviceId + "/call-actions/" + actionId;
        // Parser variant 1 is given the device and action ids the reply must name.
        CallAnswerLeaseParser parser = new CallAnswerLeaseParser(this, deviceId, actionId, 1);
        return HandlerQueue.execute(httpClient, "GET", path, null, bearerToken, 200, null, 0, parser, continuation, 100);
    }

    /**
     * POST /api/v1/devices/{d}/call-actions: 202 for a new action, 200 for a repeat of the same
     * request_id, both with the call action. Only the fields the action takes go into the body
     * (call_id and expected_revision not for a dial, destination for a dial, digits for dtmf,
     * lease_id for an answer).
     */
    public final Object submitAction(String bearerToken, String deviceId, String requestId, String action,
            String callId, Long expectedRevision, String destination, String digits, String leaseId,
            i9.c_2 continuation) {
        // callId and leaseId are optional, so only the two required ids are checked together; the
        // others are checked only when present.
        requireUuids(deviceId, requestId);
        if (callId != null) {
            requireUuid(callId);
        }
        if (leaseId != null) {
            requireUuid(leaseId);
        }
        if (!CALL_ACTION_NAMES.contains(action)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        // A LinkedHashMap keeps the body keys in insertion order, with request_id and action
        // first.
        Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("request_id", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(requestId));
        fields.put("action", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(action));
        if (callId != null) {
            fields.put("call_id", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(callId));
        }
        if (expectedRevision != null) {
            // expectedRevision is boxed so null can leave the key out; a present value goes in as
            // a JSON number.
            fields.put("expected_revision", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(expectedRevision));
        }
        if (destination != null) {
            fields.put("destination", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(destination));
        }
        if (digits != null) {
            fields.put("digits", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(digits));
        }
        if (leaseId != null) {
            fields.put("lease_id", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(leaseId));
        }
        String path = "/api/v1/devices/" + deviceId + "/call-actions";
        // Variant 0 checks the reply against the device and request ids, like getCallAction's.
        CallAnswerLeaseParser parser = new CallAnswerLeaseParser(this, deviceId, requestId, 0);
        return HandlerQueue.execute(httpClient, "POST", path, new kotlinx.serialization.json.JsonObject(fields),
                bearerToken, 202, java.util.Collections.singleton(200), 0, parser, continuation, 64);
    }

    /**
     * PUT .../calls/{c}/answer-lease with this client's lease id and the call revision it saw: 200
     * with the lease (held by us, claimed by someone else, answered elsewhere, expired, released).
     */
    public final Object claimAnswerLease(String bearerToken, String deviceId, String callId, String leaseId,
            long expectedRevision, i9.c_2 continuation) {
        // All three ids must be valid UUIDs; the lease id is chosen by this client and sent in the
        // body, not the path.
        requireUuids(deviceId, callId, leaseId);
        Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("lease_id", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(leaseId));
        fields.put("expected_revision", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(expectedRevision));
        String path = "/api/v1/devices/" + deviceId + "/calls/" + callId + "/answer-lease";
        // OutgoingMmsEncoder variant 0 is given device, call and lease ids, the same three that
        // parseCallLease compares with the reply.
        OutgoingMmsEncoder parser = new OutgoingMmsEncoder(this, deviceId, callId, leaseId, 0);
        return HandlerQueue.execute(httpClient, "PUT", path, new kotlinx.serialization.json.JsonObject(fields),
                bearerToken, 200, null, 0, parser, continuation, 96);
    }

    /** GET .../calls/{c}/answer-lease: this client's view of the call's answer lease. */
    public final Object getAnswerLease(String bearerToken, String deviceId, String callId, i9.c_2 continuation) {
        requireUuids(deviceId, callId);
        String path = "/api/v1/devices/" + deviceId + "/calls/" + callId + "/answer-lease";
        // Variant 2 gets only the device and call ids, since the caller does not name a lease
        // here.
        CallAnswerLeaseParser parser = new CallAnswerLeaseParser(this, deviceId, callId, 2);
        return HandlerQueue.execute(httpClient, "GET", path, null, bearerToken, 200, null, 0, parser, continuation, 100);
    }

    /** DELETE .../calls/{c}/answer-lease/{lease_id}: 204, the lease is given up. */
    public final Object releaseAnswerLease(String bearerToken, String deviceId, String callId, String leaseId,
            i9.c_2 continuation) {
        requireUuids(deviceId, callId, leaseId);
        String path = "/api/v1/devices/" + deviceId + "/calls/" + callId + "/answer-lease/" + leaseId;
        // A 204 reply carries no content, so this parser ignores the bytes and returns c9.a0_2.a.
        q9.l_2 noBody = bytes -> c9.a0_2.a;
        return HandlerQueue.execute(httpClient, "DELETE", path, null, bearerToken, 204, null, 0, noBody, continuation, 100);
    }

    /**
     * Validation order: top-level key, lease key set, each field's format, then ids against the
     * arguments, then timestamps, then state rules. A reply with a bad timestamp fails in
     * Instant.parse before any id comparison, and Instant.parse throws DateTimeParseException for
     * text that is not an ISO-8601 instant.
     */
    public final AnswerLease parseCallLease(byte[] bytes, String deviceId, String callId, String leaseId) {
        qa.t_2 body = Utils.decodeJson(bytes, json);
        // The body must hold the single answer_lease key; any sibling key, or its absence, is
        // refused.
        if (!r9.j_2.a(body.d.keySet(), a.a_2.S("answer_lease"))) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        qa.t_2 leaseJson = qa.j_2.f((qa.i_2) d9.z_2.J("answer_lease", body));
        Map fields = leaseJson.d;
        Set requiredKeys = d9.j_2.M0(new String[]{"lease_id", "device_id", "call_id", "state", "revision", "created_at",
                "updated_at"});
        // All seven keys must be present; the loop below then refuses any other key except
        // expires_at.
        if (!fields.keySet().containsAll(requiredKeys)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        for (Object key : fields.keySet()) {
            if (!requiredKeys.contains(key) && !r9.j_2.a(key, "expires_at")) {
                Invariants.fail("Failed requirement.");
                return null;
            }
        }
        String id = requireString(leaseJson, "lease_id");
        requireUuid(id);
        String device = requireString(leaseJson, "device_id");
        requireUuid(device);
        String call = requireString(leaseJson, "call_id");
        requireUuid(call);
        String state = requireValidString(leaseJson, "state");
        long revision = requireRevision(leaseJson);
        Instant createdAt = Instant.parse(requireString(leaseJson, "created_at"));
        Instant updatedAt = Instant.parse(requireString(leaseJson, "updated_at"));
        String expiresAtText = optionalString(leaseJson, "expires_at");
        Instant expiresAt = expiresAtText != null ? Instant.parse(expiresAtText) : null;
        AnswerLease lease = new AnswerLease(id, device, call, state, revision, createdAt, updatedAt, expiresAt);
        // The lease is built first but returned only if its device, call and lease ids equal the
        // three the request used.
        if (!(device.equals(deviceId) && call.equals(callId) && id.equals(leaseId))) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        // Equal timestamps pass; only an update time earlier than creation is refused.
        if (updatedAt.isBefore(createdAt)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        switch (state) {
            case "expired":
            case "released":
            case "answered_elsewhere":
            case "claimed":
                // Finished leases carry no expiry.
                if (expiresAt != null) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                return lease;
            case "held":
                // A held lease must expire.
                if (expiresAt == null) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                return lease;
            // States that match KEY_PATTERN but are not listed, e.g. "pending", are returned
            // without any expiry check.
            default:
                return lease;
        }
    }

    /**
     * Same shape as parseCallLease but with three optional keys and no revision; call_id is
     * format-checked but not compared with any argument, since the request only knows the device
     * and request ids.
     */
    public final CallAction parseCallAction(String deviceId, String requestId, byte[] bytes) {
        qa.t_2 body = Utils.decodeJson(bytes, json);
        if (!r9.j_2.a(body.d.keySet(), a.a_2.S("call_action"))) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        qa.t_2 actionJson = qa.j_2.f((qa.i_2) d9.z_2.J("call_action", body));
        Map fields = actionJson.d;
        Set requiredKeys = d9.j_2.M0(new String[]{"request_id", "device_id", "call_id", "action", "state", "created_at",
                "deadline"});
        Set optionalKeys = d9.j_2.M0(new String[]{"error_code", "receipt_at", "completed_at"});
        if (!fields.keySet().containsAll(requiredKeys)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        for (Object key : fields.keySet()) {
            if (!requiredKeys.contains(key) && !optionalKeys.contains(key)) {
                Invariants.fail("Failed requirement.");
                return null;
            }
        }
        String request = requireString(actionJson, "request_id");
        requireUuid(request);
        String device = requireString(actionJson, "device_id");
        requireUuid(device);
        String call = requireString(actionJson, "call_id");
        requireUuid(call);
        String action = requireValidString(actionJson, "action");
        String state = requireValidString(actionJson, "state");
        String errorCode = optionalString(actionJson, "error_code");
        // A present error_code must match TOKEN_PATTERN; its presence against the state is checked
        // at the end.
        if (errorCode != null && !TOKEN_PATTERN.c(errorCode)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        Instant createdAt = Instant.parse(requireString(actionJson, "created_at"));
        Instant deadline = Instant.parse(requireString(actionJson, "deadline"));
        String receiptAtText = optionalString(actionJson, "receipt_at");
        Instant receiptAt = receiptAtText != null ? Instant.parse(receiptAtText) : null;
        String completedAtText = optionalString(actionJson, "completed_at");
        Instant completedAt = completedAtText != null ? Instant.parse(completedAtText) : null;
        CallAction callAction = new CallAction(request, device, call, action, state, errorCode, createdAt, deadline,
                receiptAt, completedAt);
        if (!(device.equals(deviceId) && request.equals(requestId))) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        // Deadline, receipt and completion times may equal created_at but not precede it; receipt
        // and completion are not ordered against each other or the deadline.
        if (deadline.isBefore(createdAt)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        if (receiptAt != null && receiptAt.isBefore(createdAt)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        if (completedAt != null && completedAt.isBefore(createdAt)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        // Failed states need an error code; successful ones must not have one.
        if (FAILED_CALL_STATES.contains(state)) {
            if (errorCode == null) {
                Invariants.fail("Failed requirement.");
                return null;
            }
        } else if ((state.equals("queued") || state.equals("accepted") || state.equals("completed"))
                && errorCode != null) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        return callAction;
    }

    /**
     * Beyond the key, id, time and state checks shared with parseCallLease, an optional ice object
     * is checked in depth: 1 to 4 servers, 1 to 4 URLs each, every URL unique across servers and
     * well formed, each server all TURN with credentials or all STUN without, and at least one
     * TURN server overall.
     */
    public final MediaSession parseMediaSession(byte[] bytes, String deviceId, String callId, String sessionId) {
        qa.t_2 payload = Utils.decodeJson(bytes, json);
        if (!r9.j_2.a(payload.d.keySet(), a.a_2.S("media_session"))) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        qa.t_2 value = qa.j_2.f((qa.i_2) d9.z_2.J("media_session", payload));
        Map fields = value.d;
        Set required = d9.j_2.M0(new String[]{"session_id", "device_id", "call_id", "state", "revision", "created_at",
                "updated_at"});
        Set optional = d9.j_2.M0(new String[]{"expires_at", "ice"});
        if (!fields.keySet().containsAll(required)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        for (Object key : fields.keySet()) {
            if (!required.contains(key) && !optional.contains(key)) {
                Invariants.fail("Failed requirement.");
                return null;
            }
        }
        String id = requireString(value, "session_id");
        requireUuid(id);
        String device = requireString(value, "device_id");
        requireUuid(device);
        String call = requireString(value, "call_id");
        requireUuid(call);
        String state = requireValidString(value, "state");
        long revision = requireRevision(value);
        Instant createdAt = Instant.parse(requireString(value, "created_at"));
        Instant updatedAt = Instant.parse(requireString(value, "updated_at"));
        String expiresAtText = optionalString(value, "expires_at");
        Instant expiresAt = expiresAtText != null ? Instant.parse(expiresAtText) : null;
        qa.i_2 iceJson = (qa.i_2) value.get("ice");
        IceConfig ice;
        if (iceJson != null) {
            qa.t_2 iceObject = qa.j_2.f(iceJson);
            // The ice object must hold exactly servers and expires_at; neither is optional.
            if (!r9.j_2.a(iceObject.d.keySet(), d9.j_2.M0(new String[]{"servers", "expires_at"}))) {
                Invariants.fail("Failed requirement.");
                return null;
            }
            // ICE credentials must expire in the future, but no more than ten minutes ahead.
            Instant iceExpiresAt = Instant.parse(requireString(iceObject, "expires_at"));
            Instant now = this.clock.instant();
            // The window is open at now and closed at now plus 600 seconds: an expiry 600 seconds
            // ahead passes, one at 601 seconds or exactly now fails. Because the clock is read
            // here, the same bytes can pass or fail depending on when they are parsed.
            if (!iceExpiresAt.isAfter(now) || iceExpiresAt.isAfter(now.plusSeconds(600L))) {
                Invariants.fail("Failed requirement.");
                return null;
            }
            qa.d_2 serversJson = qa.j_2.e((qa.i_2) d9.z_2.J("servers", iceObject));
            List serverList = serversJson.d;
            int serverCount = serverList.size();
            // Allows 1 to 4 servers; an empty list or five servers fails.
            if (1 > serverCount || serverCount >= 5) {
                Invariants.fail("Failed requirement.");
                return null;
            }
            // URLs must be unique across all servers.
            Set<String> addedUrls = new LinkedHashSet<>();
            ArrayList<IceServer> servers = new ArrayList<>(d9.n_2.e0(serversJson, 10));
            boolean hasTurn = false;
            for (Object serverElement : serverList) {
                qa.t_2 server = qa.j_2.f((qa.i_2) serverElement);
                Map serverFields = server.d;
                // urls is required; username and credential are the only other keys allowed.
                if (!serverFields.keySet().contains("urls")) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                for (Object key : serverFields.keySet()) {
                    if (!d9.j_2.M0(new String[]{"urls", "username", "credential"}).contains(key)) {
                        Invariants.fail("Failed requirement.");
                        return null;
                    }
                }
                qa.d_2 urlsJson = qa.j_2.e((qa.i_2) d9.z_2.J("urls", server));
                ArrayList<String> urlValues = new ArrayList<>(d9.n_2.e0(urlsJson, 10));
                for (Object urlElement : urlsJson.d) {
                    urlValues.add(qa.j_2.g((qa.i_2) urlElement).a());
                }
                int urlCount = urlValues.size();
                // Each server lists 1 to 4 URLs; outside that range urlsValid is false and the
                // loop is skipped.
                boolean urlsValid = 1 <= urlCount && urlCount < 5;
                if (urlsValid) {
                    for (String url : urlValues) {
                        boolean validUrl = false;
                        // A repeat URL makes add return false, so validUrl stays false and the
                        // server is refused.
                        if (addedUrls.add(url)) {
                            // Each break out of this labeled block leaves validUrl false; only the
                            // two successful host paths set it.
                            check: {
                                int length = url.length();
                                // URLs must be 1 to 512 printable characters before the pattern is
                                // tried.
                                if (length < 1 || length >= 513 || !isPrintable(url)) {
                                    break check;
                                }
                                y7.q_2 match = ICE_URL_PATTERN.b(url);
                                if (match == null) {
                                    break check;
                                }
                                String scheme = (String) ((d9.b0_2) match.t()).get(1);
                                String host = (String) ((d9.b0_2) match.t()).get(2);
                                // The pattern already limits the port to digits; this converts it
                                // and guards against a null result.
                                Integer port = z9.p_2.q0((String) ((d9.b0_2) match.t()).get(3));
                                if (port == null) {
                                    break check;
                                }
                                int portValue = port;
                                String transport = (String) ((d9.b0_2) match.t()).get(4);
                                // STUN URLs take no transport parameter.
                                if (1 > portValue || portValue >= 65536
                                        || (r9.j_2.a(scheme, "stun") || r9.j_2.a(scheme, "stuns"))
                                        && transport.length() > 0) {
                                    break check;
                                }
                                if (!z9.i_2.N0(host, '[')) {
                                    // Host name: up to 253 characters of dot-separated labels.
                                    if (host.length() > 253 || z9.i_2.N0(host, '.') || z9.i_2.w0(host, '.')) {
                                        break check;
                                    }
                                    List labels = z9.i_2.M0(host, new char[]{'.'});
                                    for (String label : (List<String>) labels) {
                                        int labelLength = label.length();
                                        // Each label is 1 to 63 characters, which also rejects the
                                        // empty label between two dots in "a..example".
                                        if (1 > labelLength || labelLength >= 64) {
                                            break check;
                                        }
                                        if (label.length() == 0) {
                                            TextChecks.failEmpty("Char sequence is empty.");
                                            return null;
                                        }
                                        // Labels may not start or end with a hyphen: "-a.example"
                                        // fails, "a-b.example" passes.
                                        if (label.charAt(0) == '-' || z9.i_2.E0(label) == '-') {
                                            break check;
                                        }
                                        for (int index = 0; index < label.length(); index++) {
                                            char character = label.charAt(index);
                                            // The pattern already limits names to ASCII letters,
                                            // digits, dots and hyphens, so this loop only repeats
                                            // that limit per label.
                                            if (!Character.isLetterOrDigit(character) && character != '-') {
                                                break check;
                                            }
                                        }
                                    }
                                    validUrl = true;
                                    break check;
                                }
                                // Bracketed host: must be an IPv6 literal.
                                String address = host.substring(1, host.length() - 1);
                                if (!z9.i_2.t0(address, ':')) {
                                    break check;
                                }
                                // Only digits, hex letters a to f in either case, ':' and '.' may
                                // remain, so getByName is given literal-looking text.
                                for (int index = 0; index < address.length(); index++) {
                                    char character = address.charAt(index);
                                    if (!Character.isDigit(character)) {
                                        char lowerCase = Character.toLowerCase(character);
                                        if (('a' > lowerCase || lowerCase >= 'g') && character != ':' && character != '.') {
                                            break check;
                                        }
                                    }
                                }
                                Object isIpv6;
                                try {
                                    // The text must resolve to an Inet6Address; an IPv4 result or
                                    // any exception, wrapped as c9.l_2 and replaced by FALSE,
                                    // leaves the URL invalid.
                                    isIpv6 = InetAddress.getByName(address) instanceof Inet6Address;
                                } catch (Throwable e) {
                                    isIpv6 = new c9.l_2(e);
                                }
                                Boolean fallback = Boolean.FALSE;
                                if (isIpv6 instanceof c9.l_2) {
                                    isIpv6 = fallback;
                                }
                                validUrl = (Boolean) isIpv6;
                            }
                        }
                        if (!validUrl) {
                            urlsValid = false;
                            break;
                        }
                    }
                }
                if (!urlsValid) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                // Absent username or credential becomes an empty string, so a missing field and an
                // empty one are treated alike.
                String usernameValue = optionalString(server, "username");
                String credential = "";
                if (usernameValue == null) {
                    usernameValue = "";
                }
                String credentialValue = optionalString(server, "credential");
                if (credentialValue != null) {
                    credential = credentialValue;
                }
                // Both values are limited to 256 printable characters with no spaces or controls.
                if (!(usernameValue.length() <= 256 && credential.length() <= 256 && isPrintable(usernameValue)
                        && isPrintable(credential))) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                // Every URL that passed already starts with stun, stuns, turn or turns and a
                // colon, so with at least one URL exactly one of these two flags is true unless
                // schemes are mixed.
                boolean allTurn = true;
                for (String url : urlValues) {
                    if (!z9.p_2.p0(url, "turn:", false) && !z9.p_2.p0(url, "turns:", false)) {
                        allTurn = false;
                        break;
                    }
                }
                boolean allStun = true;
                for (String url : urlValues) {
                    if (!z9.p_2.p0(url, "stun:", false) && !z9.p_2.p0(url, "stuns:", false)) {
                        allStun = false;
                        break;
                    }
                }
                // A server is either all TURN or all STUN, never mixed.
                if (!(allStun ^ allTurn)) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                // TURN servers need credentials; STUN servers must have none.
                boolean credentialsValid = allTurn
                        ? usernameValue.length() > 0 && credential.length() > 0
                        : usernameValue.length() == 0 && credential.length() == 0;
                if (!credentialsValid) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                // At least one TURN server must appear across the whole list; STUN-only
                // configurations fail after the loop.
                hasTurn = hasTurn || allTurn;
                servers.add(new IceServer(usernameValue, credential, urlValues));
            }
            if (!hasTurn) {
                Invariants.fail("Failed requirement.");
                return null;
            }
            ice = new IceConfig(servers, iceExpiresAt);
        } else {
            ice = null;
        }
        MediaSession session = new MediaSession(id, device, call, state, revision, createdAt, updatedAt, expiresAt, ice);
        // Identity and time checks run only after the whole ice object has passed, so a bad ICE
        // URL is reported ahead of an id mismatch.
        if (!(device.equals(deviceId) && call.equals(callId) && id.equals(sessionId))) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        if (updatedAt.isBefore(createdAt)) {
            Invariants.fail("Failed requirement.");
            return null;
        }
        switch (state) {
            // An authorized session must carry an expiry; a claimed one must not.
            case "authorized":
                if (expiresAt == null) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                return session;
            case "claimed":
                if (expiresAt != null) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                return session;
            case "closed":
            case "expired":
            case "revoked":
                // Ended sessions carry neither an expiry nor ICE servers.
                if (!(expiresAt == null && ice == null)) {
                    Invariants.fail("Failed requirement.");
                    return null;
                }
                return session;
            // Other states that match KEY_PATTERN are returned without expiry or ICE checks.
            default:
                return session;
        }
    }

    /**
     * The verb comes from the caller unchecked; the path and reply handling are the same for each
     * verb, expecting 200 and a media session naming these three ids.
     */
    public final Object sendMediaSessionRequest(String method, String bearerToken, String deviceId, String callId,
            String sessionId, i9.c_2 continuation) {
        requireUuids(deviceId, callId, sessionId);
        String path = MessageSender.builderOf("/api/v1/devices/", deviceId, "/calls/", callId, "/media-sessions/")
                .append(sessionId).toString();
        OutgoingMmsEncoder parser = new OutgoingMmsEncoder(this, deviceId, callId, sessionId, 3);
        return HandlerQueue.execute(httpClient, method, path, null, bearerToken, 200, null, 0, parser, continuation, 100);
    }

    public final URI buildSignalingUri(String deviceId, String callId, String sessionId) {
        try {
            requireUuids(deviceId, callId, sessionId);
            URI baseUri = this.baseUri;
            String scheme = baseUri.getScheme();
            String wsScheme;
            if (r9.j_2.a(scheme, "https")) {
                wsScheme = "wss";
            } else {
                if (!r9.j_2.a(scheme, "http")) {
                    Invariants.failUnsupported("unsupported service origin");
                    return null;
                }
                wsScheme = "ws";
            }
            // The multi-argument URI constructor quotes characters not legal in a path, and the
            // null query and fragment leave both out.
            return new URI(wsScheme, baseUri.getUserInfo(), baseUri.getHost(), baseUri.getPort(),
                    MessageSender.finish(MessageSender.builderOf("/api/v1/devices/", deviceId, "/calls/", callId,
                            "/media-sessions/"), sessionId, "/signal"), null, null);
        } catch (URISyntaxException e) {
            // URISyntaxException is checked, so it is passed through rethrow to escape a method
            // that does not declare it.
            throw rethrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged and
        // unwrapped; the RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
