/*
 * Transformer that turns a raw response body into a domain object, with the int kind fixed at
 * construction choosing the decoding path and deviceId and resourceId naming what the body must
 * belong to. Kinds 0 to 3 hand the bytes straight to DeviceApiCodec action decoders; the others
 * parse JSON with the codec's jsonFormat, require exactly one known top-level key and pass the
 * inner object to a DeviceApiCodec parser. Kind 5 validates an answer lease in place and returns
 * an AnswerLeaseStatus. Rejected input is logged and yields null, though a malformed expiry still
 * throws from Instant.parse.
 */
package app.calling;

import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.function.Transformer;
import app.helpers.CursorHelper;
import app.json.JsonCodec2;
import app.json.JsonElement;
import app.json.JsonNull;
import json.JsonObject;
import app.json.JsonPrimitive;
import app.logging.Logger2;
import app.runtime.Equality;
import app.text.DatabasePragmas;
import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CallEventDecoder implements Transformer {
    /**
     * Passed to every codec call as the resource the body belongs to; in kind 5 the lease's
     * call_id must equal it exactly.
     */
    public final String resourceId;
    /**
     * In kind 5 the lease's device_id must equal this; every other kind just forwards it to the
     * codec.
     */
    public final String deviceId;
    public final DeviceApiCodec codec;
    /**
     * 0 and 2 decode outgoing actions, 1 and 3 MMS actions, 4 a wrapped MMS, 5 an answer lease, 6
     * a wrapped message; any other value, negative ones included, decodes a message view.
     */
    public final int kind;

    public CallEventDecoder(DeviceApiCodec codec, String deviceId, String resourceId, int kind) {
        this.kind = kind;
        this.codec = codec;
        this.deviceId = deviceId;
        this.resourceId = resourceId;
    }

    // kind selects which response body the raw bytes are decoded into
    @Override
    public final Object invoke(Object obj) {
        // Assigned only on the unknown-state branch of kind 5; every other path returns directly.
        AnswerLeaseStatus result;
        switch (this.kind) {
            case 0: {
                byte[] bytes = (byte[]) obj;
                // getClass on the cast body throws NullPointerException for a null input before
                // any decoding starts; each branch repeats this guard.
                bytes.getClass();
                // Kinds 0 and 2 share this decoder, just as kinds 1 and 3 share the MMS action
                // decoder.
                return this.codec.decodeOutgoingAction(this.deviceId, this.resourceId, bytes);
            }
            case 1: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                return this.codec.decodeMmsAction(this.deviceId, this.resourceId, bytes);
            }
            case 2: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                return this.codec.decodeOutgoingAction(this.deviceId, this.resourceId, bytes);
            }
            case 3: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                return this.codec.decodeMmsAction(this.deviceId, this.resourceId, bytes);
            }
            case 4: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                JsonObject root = Utils.decodeJson(bytes, this.codec.jsonFormat);
                Set keys = root.content.keySet();
                Set expectedKeys = CursorHelper.singleton("message");
                // The key set must equal the singleton exactly, so {"message":{...},"extra":1} has
                // two keys and is rejected with null.
                if (Equality.areEqual(keys, expectedKeys)) {
                    JsonElement message = (JsonElement) MapUtils.getValue("message", root);
                    // Unlike kind 6, which reads the same wrapper key, this path parses the inner
                    // object as MMS and passes true as the final argument.
                    return DeviceApiCodec.parseMms(JsonCodec2.asObject(message), this.deviceId, this.resourceId, true);
                }
                Logger2.error("Failed requirement.");
                return null;
            }
            case 5: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                JsonObject root = Utils.decodeJson(bytes, this.codec.jsonFormat);
                Set keys = root.content.keySet();
                Set expectedKeys = CursorHelper.singleton("answer_lease");
                // Only a body shaped as {"answer_lease": {...}} with no sibling keys gets past
                // this check.
                if (Equality.areEqual(keys, expectedKeys)) {
                    JsonObject lease = JsonCodec2.asObject((JsonElement) MapUtils.getValue("answer_lease", root));
                    Map map = lease.content;
                    // The lease must contain all four required keys and may add only lease_id and
                    // expires_at; a lease carrying any other key fails the scan below.
                    Set requiredKeys = CollectionUtils.setOf(new String[]{"device_id", "call_id", "state", "revision"});
                    Set optionalKeys = CollectionUtils.setOf(new String[]{"lease_id", "expires_at"});
                    if (map.keySet().containsAll((Collection) requiredKeys)) {
                        // every key must be either required or optional
                        boolean hasUnknownKey = false;
                        Iterable iterable = (Iterable) map.keySet();
                        // The emptiness guard only skips the loop; the map cannot be empty here
                        // because the required keys were just found in it.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                if (!requiredKeys.contains(key) && !optionalKeys.contains(key)) {
                                    hasUnknownKey = true;
                                    break;
                                }
                            }
                        }
                        if (!hasUnknownKey) {
                            long revision = DeviceApiCodec.getLong(lease, "revision");
                            // Negative revisions stop here; zero passes this check, but only the
                            // "available" state accepts it further down.
                            if (revision >= 0) {
                                String leaseDeviceId = DeviceApiCodec.requireString(lease, "device_id");
                                String leaseCallId = DeviceApiCodec.requireString(lease, "call_id");
                                String state = DeviceApiCodec.getString(lease, "state");
                                JsonElement leaseIdElement = (JsonElement) lease.get("lease_id");
                                Instant expiresAt = null;
                                String leaseId = null;
                                // An absent lease_id and a JSON null both leave leaseId null; a
                                // non-null string must also pass DatabasePragmas.isValid or the
                                // whole lease is rejected.
                                if (leaseIdElement != null) {
                                    JsonPrimitive primitive = JsonCodec2.asPrimitive(leaseIdElement);
                                    String content;
                                    if (primitive instanceof JsonNull) {
                                        content = null;
                                    } else {
                                        content = primitive.getContent();
                                    }
                                    if (content != null) {
                                        if (DatabasePragmas.isValid(content)) {
                                            leaseId = content;
                                        } else {
                                            Logger2.error("Failed requirement.");
                                            return null;
                                        }
                                    }
                                }
                                JsonElement expiresAtElement = (JsonElement) lease.get("expires_at");
                                if (expiresAtElement != null) {
                                    // Unlike lease_id, an explicit null expires_at is rejected,
                                    // and a present value must be an ISO-8601 instant or
                                    // Instant.parse throws DateTimeParseException.
                                    if (expiresAtElement instanceof JsonNull) {
                                        Logger2.error("Failed requirement.");
                                        return null;
                                    } else {
                                        expiresAt = Instant.parse(JsonCodec2.asPrimitive(expiresAtElement).getContent());
                                    }
                                }
                                AnswerLeaseStatus status = new AnswerLeaseStatus(leaseDeviceId, leaseCallId, state, leaseId, revision, expiresAt);
                                // A lease for another device or call is rejected even when it is
                                // otherwise well-formed, so a response can only confirm the lease
                                // this decoder asked about.
                                if (leaseDeviceId.equals(this.deviceId) && leaseCallId.equals(this.resourceId)) {
                                    boolean valid = true;
                                    switch (state) {
                                        // Each state allows one combination; for example
                                        // held_by_you with revision 3, a lease id and an expiry is
                                        // returned, while the same lease with revision 0 or no
                                        // expiry yields null.
                                        case "answered_elsewhere":
                                            // Needs a positive revision and no lease id; the
                                            // expiry is not checked in this state.
                                            if (revision <= 0 || leaseId != null) {
                                                valid = false;
                                            }
                                            if (valid) {
                                                return status;
                                            }
                                            Logger2.error("Failed requirement.");
                                            return null;
                                        case "held_by_you":
                                            // Needs a positive revision together with both a lease
                                            // id and an expiry.
                                            if (revision <= 0 || leaseId == null || expiresAt == null) {
                                                valid = false;
                                            }
                                            if (valid) {
                                                return status;
                                            }
                                            Logger2.error("Failed requirement.");
                                            return null;
                                        case "claimed_by_you":
                                            // Needs a positive revision and a lease id, but the
                                            // expiry must be absent.
                                            if (revision <= 0 || leaseId == null || expiresAt != null) {
                                                valid = false;
                                            }
                                            if (valid) {
                                                return status;
                                            }
                                            Logger2.error("Failed requirement.");
                                            return null;
                                        case "available":
                                            // The only state that accepts revision 0; it must
                                            // carry neither a lease id nor an expiry.
                                            if (leaseId != null || expiresAt != null) {
                                                valid = false;
                                            }
                                            if (valid) {
                                                return status;
                                            }
                                            Logger2.error("Failed requirement.");
                                            return null;
                                        default:
                                            // An unrecognised state is logged as a warning rather
                                            // than an error and then returns null through result.
                                            result = null;
                                            Logger2.warn("unknown answer lease status");
                                            break;
                                    }
                                } else {
                                    Logger2.error("Failed requirement.");
                                    return null;
                                }
                                return result;
                            }
                            // Reached when the revision is negative.
                            Logger2.error("Failed requirement.");
                            return null;
                        }
                    }
                    // Reached when a required key is missing or an unknown key is present in the
                    // lease.
                    Logger2.error("Failed requirement.");
                    return null;
                }
                // Reached when the top level is not exactly one answer_lease key.
                Logger2.error("Failed requirement.");
                return null;
            }
            case 6: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                JsonObject root = Utils.decodeJson(bytes, this.codec.jsonFormat);
                Set keys = root.content.keySet();
                Set expectedKeys = CursorHelper.singleton("message");
                if (Equality.areEqual(keys, expectedKeys)) {
                    JsonElement message = (JsonElement) MapUtils.getValue("message", root);
                    // Same single "message" wrapper as kind 4, but the inner object is parsed as a
                    // plain message instead of MMS.
                    return DeviceApiCodec.parseMessage(JsonCodec2.asObject(message), this.deviceId, this.resourceId);
                }
                Logger2.error("Failed requirement.");
                return null;
            }
            default: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                JsonObject root = Utils.decodeJson(bytes, this.codec.jsonFormat);
                Set keys = root.content.keySet();
                Set expectedKeys = CursorHelper.singleton("message_view");
                // The fallback kind requires the single key "message_view" and parses its object
                // into a conversation view.
                if (Equality.areEqual(keys, expectedKeys)) {
                    JsonElement messageView = (JsonElement) MapUtils.getValue("message_view", root);
                    return DeviceApiCodec.parseConversationView(JsonCodec2.asObject(messageView), this.deviceId, this.resourceId);
                }
                Logger2.error("Failed requirement.");
                return null;
            }
        }
    }
}
