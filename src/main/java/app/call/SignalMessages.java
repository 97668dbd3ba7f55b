/*
 * Converts signaling payloads between JSON text and SignalMessage or StatusSignal objects, and
 * enforces their shape. parseMessage checks the byte size, schema version 1 and key allowlists. It
 * returns a StatusSignal when there is no sequence key; otherwise it builds a SignalMessage, with
 * an optional SignalCandidate, and runs validateCandidate and validateMessage on it. encodeMessage
 * validates first, writes only non-empty optional fields, and applies the same byte cap as
 * parsing. Each failed check calls Logger2.failRequirement, Logger2.failState or
 * ComponentProvider.failIllegalStateObject and then returns null or stops.
 */
package app.call;

import androidx.lifecycle.a1_2;
import app.libversion.ComponentProvider;
import collections.CollectionUtils;
import json.JsonBoolean;
import json.JsonCodec;
import json.JsonCodec2;
import json.JsonValue;
import lang.Equality;
import logging.Logger2;
import qa.q_2;
import qa.t_2;
import qa.x_2;
import serialization.JsonException;
import t9.a_2;
import text.ByteUtils;
import text.Strings;
import util.JsonBuilder;
import z9.h_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class SignalMessages {
    public static final JsonCodec defaultSchema = JsonCodec.DEFAULT;
    /**
     * Allowlist of top-level keys a sequenced message may carry; any other key makes parseMessage
     * reject the payload rather than ignore the key.
     */
    public static final Set messageKeys = CollectionUtils.toSet(new String[]{"schema", "sequence", "kind", "sdp", "candidate", "error_code"});
    /**
     * Allowlist of keys inside a candidate object; only candidate and sdp_mline_index are
     * required.
     */
    public static final Set candidateKeys = CollectionUtils.toSet(new String[]{"candidate", "sdp_mid", "sdp_mline_index", "username_fragment"});
    /**
     * validateMessage applies this to non-empty error codes; the anchored pattern admits 1 to 64
     * lowercase letters, digits or underscores.
     */
    public static final h_2 keyPattern = new h_2("^[a-z0-9_]{1,64}$");

    public static final SignalPayload parseMessage(String json) {
        SignalCandidate signalCandidate;
        Number sequence;
        Long schemaVersion = null;
        Long lineIndex = null;
        // Size is measured in UTF-8 bytes, not chars. Payloads of 1 to 73728 bytes are accepted,
        // so an empty string is rejected before any parsing.
        int length = ByteUtils.encodeUtf8(json).length;
        if (!(1 <= length && length < 73729)) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        }
        t_2 root = JsonCodec2.asObject(defaultSchema.parse(json));
        Map rootFields = root.d;
        JsonValue schemaJson = (JsonValue) root.get("schema");
        if (schemaJson == null) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        }
        x_2 schemaPrimitive = JsonCodec2.asPrimitive(schemaJson);
        // A schema value that is not an integer throws JsonException, which is swallowed and
        // leaves schemaVersion null. That fails the version check below just as a wrong number
        // such as 2 would.
        try {
            schemaVersion = JsonCodec2.asLong(schemaPrimitive);
        } catch (JsonException unused) {
        }
        if (schemaVersion == null || schemaVersion.longValue() != 1) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        }
        // Without a sequence the payload is a bare status message.
        if (!root.containsKey("sequence")) {
            // A status payload must have exactly the keys schema and kind.
            // {"schema":1,"kind":"paired"} passes, and adding any other key fails.
            if (!Equality.areEqual(rootFields.keySet(), CollectionUtils.toSet(new String[]{"schema", "kind"}))) {
                Logger2.failRequirement("Failed requirement.");
                return null;
            }
            String statusKind = getRequiredField(root, "kind");
            // Only paired and negotiated are accepted as status kinds, matching the two cases
            // SignalState.applyStatus handles.
            if (!statusKind.equals("paired") && !statusKind.equals("negotiated")) {
                Logger2.failRequirement("Failed requirement.");
                return null;
            }
            return new StatusSignal(statusKind);
        }
        // First the three required keys are confirmed, then every present key is checked against
        // messageKeys.
        if (!rootFields.keySet().containsAll(CollectionUtils.toSet(new String[]{"schema", "sequence", "kind"}))) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        }
        Iterable iterable = (Iterable) rootFields.keySet();
        // An empty key set would skip the loop, but here the required keys were just confirmed
        // present.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!messageKeys.contains((String) it.next())) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }
            }
        }
        JsonValue sequenceJson = (JsonValue) root.get("sequence");
        if (sequenceJson == null) {
            Logger2.failState("missing sequence");
            return null;
        }
        x_2 sequencePrimitive = JsonCodec2.asPrimitive(sequenceJson);
        try {
            // A non-integer sequence is caught and treated like a missing one.
            sequence = JsonCodec2.asLong(sequencePrimitive);
        } catch (JsonException unused2) {
            sequence = null;
        }
        if (sequence == null) {
            Logger2.failState("missing sequence");
            return null;
        }
        // Sequence numbers start at 1, so zero and negatives are rejected; validateMessage checks
        // this again.
        if (!(sequence.longValue() > 0)) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        }
        long sequenceNumber = sequence.longValue();
        String kind = getRequiredField(root, "kind");
        String sdp = getStringField(root, "sdp");
        // An sdp that getStringField returns as null becomes "". validateMessage requires "" for
        // every kind except offer and answer.
        if (sdp == null) {
            sdp = "";
        }
        JsonValue candidateJson = (JsonValue) root.get("candidate");
        if (candidateJson != null) {
            t_2 candidateObject = JsonCodec2.asObject(candidateJson);
            Map candidateFields = candidateObject.d;
            // A candidate object must contain candidate and sdp_mline_index, and may add only
            // sdp_mid and username_fragment.
            if (!candidateFields.keySet().containsAll(CollectionUtils.toSet(new String[]{"candidate", "sdp_mline_index"}))) {
                Logger2.failRequirement("Failed requirement.");
                return null;
            }
            Iterable iterable2 = (Iterable) candidateFields.keySet();
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    if (!candidateKeys.contains((String) it2.next())) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }
                }
            }
            String candidateText = getRequiredField(candidateObject, "candidate");
            String sdpMid = getStringField(candidateObject, "sdp_mid");
            if (sdpMid == null) {
                sdpMid = "";
            }
            JsonValue lineIndexJson = (JsonValue) candidateObject.get("sdp_mline_index");
            if (lineIndexJson == null) {
                Logger2.failState("missing line index");
                return null;
            }
            x_2 lineIndexPrimitive = JsonCodec2.asPrimitive(lineIndexJson);
            try {
                lineIndex = JsonCodec2.asLong(lineIndexPrimitive);
            } catch (JsonException unused3) {
            }
            if (lineIndex == null) {
                Logger2.failState("missing line index");
                return null;
            }
            long lineIndexNumber = lineIndex.longValue();
            // The range is checked on the long before the int cast, so a value such as 4294967296
            // is rejected rather than wrapped to 0.
            if (!(0 <= lineIndexNumber && lineIndexNumber < 65536)) {
                Logger2.failRequirement("Failed requirement.");
                return null;
            }
            int sdpMLineIndex = (int) lineIndex.longValue();
            String usernameFragment = getStringField(candidateObject, "username_fragment");
            if (usernameFragment == null) {
                usernameFragment = "";
            }
            signalCandidate = new SignalCandidate(candidateText, sdpMid, sdpMLineIndex, usernameFragment);
            // The candidate is checked here on its own, and checked again by validateMessage when
            // the kind is candidate.
            validateCandidate(signalCandidate);
        } else {
            signalCandidate = null;
        }
        String errorCode = getStringField(root, "error_code");
        if (errorCode == null) {
            errorCode = "";
        }
        SignalMessage signalMessage = new SignalMessage(sequenceNumber, kind, sdp, signalCandidate, errorCode);
        // Kind-specific rules apply only here, after all fields are read; for example, an offer
        // without sdp passes every earlier check and fails at this call.
        validateMessage(signalMessage);
        return signalMessage;
    }

    public static final String encodeMessage(SignalMessage signalMessage) {
        String errorCode = signalMessage.errorCode;
        // The message is validated before any output is built.
        validateMessage(signalMessage);
        a1_2 jsonObjectBuilder = new a1_2(5);
        a_2.w(jsonObjectBuilder, "schema", 1);
        a_2.w(jsonObjectBuilder, "sequence", signalMessage.sequence);
        jsonObjectBuilder.d("kind", JsonCodec2.primitiveOf(signalMessage.kind));
        String sdp = signalMessage.sdp;
        // Empty optional strings are left out rather than written as "". parseMessage maps an
        // absent field back to "", so empty sdp, sdp_mid, username_fragment and error_code come
        // back as empty after a round trip.
        if (sdp.length() <= 0) {
            sdp = null;
        }
        if (sdp != null) {
            jsonObjectBuilder.d("sdp", JsonCodec2.primitiveOf(sdp));
        }
        SignalCandidate signalCandidate = signalMessage.candidate;
        if (signalCandidate != null) {
            String usernameFragment = signalCandidate.usernameFragment;
            String sdpMid = signalCandidate.sdpMid;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            JsonBuilder.putString(signalCandidate.candidate, linkedHashMap, "candidate");
            if (!(sdpMid.length() > 0)) {
                sdpMid = null;
            }
            if (sdpMid != null) {
                JsonBuilder.putString(sdpMid, linkedHashMap, "sdp_mid");
            }
            Integer numValueOf = Integer.valueOf(signalCandidate.sdpMLineIndex);
            int i = JsonCodec2.initMarker;
            // sdp_mline_index is always written, because parseMessage requires it in every
            // candidate object.
            linkedHashMap.put("sdp_mline_index", new JsonBoolean(numValueOf, false));
            if (!(usernameFragment.length() > 0)) {
                usernameFragment = null;
            }
            if (usernameFragment != null) {
                JsonBuilder.putString(usernameFragment, linkedHashMap, "username_fragment");
            }
            jsonObjectBuilder.d("candidate", new t_2(linkedHashMap));
        }
        if (!(errorCode.length() > 0)) {
            errorCode = null;
        }
        if (errorCode != null) {
            jsonObjectBuilder.d("error_code", JsonCodec2.primitiveOf(errorCode));
        }
        String string = jsonObjectBuilder.c().toString();
        // The 73728-byte cap is the same upper bound parseMessage accepts, so this method never
        // returns text that parsing would reject for size.
        if (ByteUtils.encodeUtf8(string).length <= 73728) {
            return string;
        }
        Logger2.failRequirement("Failed requirement.");
        return null;
    }

    /**
     * Returns null when the key is absent or its primitive is a q_2; otherwise it returns the
     * primitive's a() text.
     */
    public static final String getStringField(t_2 jsonObject, String key) {
        JsonValue jsonValue = (JsonValue) jsonObject.get(key);
        if (jsonValue == null) {
            return null;
        }
        x_2 jsonPrimitiveG = JsonCodec2.asPrimitive(jsonValue);
        if (jsonPrimitiveG instanceof q_2) {
            return null;
        }
        return jsonPrimitiveG.a();
    }

    /**
     * Turns getStringField's null into a failure message built from the key, such as "missing
     * kind". It returns null only if that failure call returns.
     */
    public static final String getRequiredField(t_2 jsonObject, String key) {
        String stringField = getStringField(jsonObject, key);
        if (stringField != null) {
            return stringField;
        }
        ComponentProvider.failIllegalStateObject("missing ".concat(key));
        return null;
    }

    /**
     * Candidate text must be 1 to 4096 UTF-8 bytes, and the index must be in 0 to 65535. sdpMid
     * may have at most 128 chars and usernameFragment at most 256, each char between 33 and 126,
     * which is visible ASCII without a space. Empty sdpMid and usernameFragment pass because their
     * loops never run.
     */
    public static final void validateCandidate(SignalCandidate signalCandidate) {
        String candidate = signalCandidate.candidate;
        String usernameFragment = signalCandidate.usernameFragment;
        String sdpMid = signalCandidate.sdpMid;
        int candidateLength = ByteUtils.encodeUtf8(candidate).length;
        if (!(1 <= candidateLength && candidateLength < 4097)) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        int i = 0;
        while (true) {
            if (i >= candidate.length()) {
                break;
            }
            char cCharAt = candidate.charAt(i);
            // NUL, CR and LF are refused so the candidate stays a single line.
            if (cCharAt == 0 || cCharAt == '\r' || cCharAt == '\n') {
                Logger2.failRequirement("Failed requirement.");
                return;
            }
            i++;
        }
        if (!(0 <= signalCandidate.sdpMLineIndex && signalCandidate.sdpMLineIndex < 65536)) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        if (!(sdpMid.length() <= 128)) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        for (int i2 = 0; i2 < sdpMid.length(); i2++) {
            char cCharAt2 = sdpMid.charAt(i2);
            // For example, sdpMid "audio" passes, but "audio 0" fails on the space (32).
            if (!(33 <= cCharAt2 && cCharAt2 < 127)) {
                Logger2.failRequirement("Failed requirement.");
                return;
            }
        }
        if (!(usernameFragment.length() <= 256)) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        for (int i3 = 0; i3 < usernameFragment.length(); i3++) {
            char cCharAt3 = usernameFragment.charAt(i3);
            if (!(33 <= cCharAt3 && cCharAt3 < 127)) {
                Logger2.failRequirement("Failed requirement.");
                return;
            }
        }
    }

    /**
     * Checks shared by all kinds come first: a sequence above zero, an sdp of at most 65536 UTF-8
     * bytes with no NUL, and an error code that is empty or matches keyPattern.
     */
    public static final void validateMessage(SignalMessage signalMessage) {
        if (!(signalMessage.sequence > 0)) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        if (!(ByteUtils.encodeUtf8(signalMessage.sdp).length <= 65536) || Strings.containsChar(signalMessage.sdp, (char) 0)) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        if (!(signalMessage.errorCode.length() == 0 || keyPattern.c(signalMessage.errorCode))) {
            Logger2.failRequirement("Failed requirement.");
            return;
        }
        // Each kind fixes which of sdp, candidate and errorCode may be filled. candidate needs
        // only a candidate. connected and ice_complete carry none of the three. close needs only
        // an error code. offer and answer need only sdp. Any other kind fails with "unknown media
        // signal kind".
        switch (signalMessage.kind) {
            case "candidate":
                if (signalMessage.sdp.length() != 0 || signalMessage.candidate == null || signalMessage.errorCode.length() != 0) {
                    Logger2.failRequirement("Failed requirement.");
                    return;
                }
                SignalCandidate signalCandidate = signalMessage.candidate;
                if (signalCandidate != null) {
                    // The nested candidate also gets its own format checks.
                    validateCandidate(signalCandidate);
                    return;
                }
                return;
            case "connected":
                if (!(signalMessage.sdp.length() == 0 && signalMessage.candidate == null && signalMessage.errorCode.length() == 0)) {
                    Logger2.failRequirement("Failed requirement.");
                    return;
                }
                SignalCandidate signalCandidate2 = signalMessage.candidate;
                if (signalCandidate2 != null) {
                    validateCandidate(signalCandidate2);
                    return;
                }
                return;
            case "ice_complete":
                if (!(signalMessage.sdp.length() == 0 && signalMessage.candidate == null && signalMessage.errorCode.length() == 0)) {
                    Logger2.failRequirement("Failed requirement.");
                    return;
                }
                break;
            case "close":
                // close is the only kind whose error code must be non-empty; close with error_code
                // "timeout" passes, and close with an empty one fails.
                if (!(signalMessage.sdp.length() == 0 && signalMessage.candidate == null && signalMessage.errorCode.length() > 0)) {
                    Logger2.failRequirement("Failed requirement.");
                    return;
                }
                break;
            case "answer":
                if (!(signalMessage.sdp.length() > 0 && signalMessage.candidate == null && signalMessage.errorCode.length() == 0)) {
                    Logger2.failRequirement("Failed requirement.");
                    return;
                }
                break;
            case "offer":
                if (!(signalMessage.sdp.length() > 0 && signalMessage.candidate == null && signalMessage.errorCode.length() == 0)) {
                    Logger2.failRequirement("Failed requirement.");
                    return;
                }
                break;
            default:
                Logger2.failState("unknown media signal kind");
                return;
        }
    }
}
