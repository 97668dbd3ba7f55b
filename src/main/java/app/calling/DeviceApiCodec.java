package app.calling;

import app.call.ValueMapper;
import app.draw.SwitchLambda;
import app.notifications.SyncFetchContinuation;
import app.task.ActionLambda;
import app.task.ResultLambda;
import async.Continuation;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyList;
import collections.EmptySet;
import collections.IndexedChar;
import collections.IndexedChars;
import collections.IndexedCharsIterator;
import collections.Iterables;
import collections.MapUtils;
import collections.SetOps;
import compare.Equality;
import errors.Failures;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import json.JsonArray;
import json.JsonCodec;
import json.JsonCodec2;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;
import json.JsonValue;
import jsonutil.JsonBuilder;
import lists.CollectionBuilders;
import logging.Logger2;
import network.HandlerQueue;
import serialization.JsonException;
import shared.CursorHelper;
import text.ByteUtils;
import text.Regex;
import text.Strings;
import tuples.CallPair;
import validation.DatabasePragmas;

public final class DeviceApiCodec {
    public final HandlerQueue httpClient;
    public final JsonCodec jsonFormat;

    public static final Set EVENT_KEYS = CollectionUtils.setOf(new String[]{"sequence", "event_id", "device_id", "type", "resource_id", "revision", "occurred_at"});
    public static final Set CALL_KEYS = CollectionUtils.setOf(new String[]{"call_id", "device_id", "direction", "state", "number", "number_masked", "revision", "started_at", "updated_at"});
    public static final LinkedHashSet CALL_ALL_KEYS = SetOps.union(CALL_KEYS, CollectionUtils.setOf(new String[]{"end_reason", "ended_at"}));
    public static final Set CALL_CURSOR_KEYS = CollectionUtils.setOf(new String[]{"before_updated_at", "before_call_id"});
    public static final Set DEVICE_KEYS = CollectionUtils.setOf(new String[]{"device_id", "line_label", "line_number", "availability", "permissions"});
    public static final LinkedHashSet DEVICE_REQUIRED_KEYS = SetOps.minus(DEVICE_KEYS, "availability");
    public static final Set DEVICE_CAPABILITY_KEYS = CollectionUtils.setOf(new String[]{"state", "messages", "media", "calls", "audio"});
    public static final Set DEVICE_AVAILABILITY_STATES = CollectionUtils.setOf(new String[]{"unknown", "ready", "attention", "unavailable"});
    public static final Set DEVICE_PERMISSION_KEYS = CollectionUtils.setOf(new String[]{"read_messages", "send_messages", "read_media", "view_calls", "answer_calls", "place_calls"});
    public static final Set MESSAGE_KEYS = CollectionUtils.setOf(new String[]{"message_id", "device_id", "sender", "sender_masked", "body", "revision", "part_count", "sent_at", "received_at"});
    public static final Set MESSAGE_CURSOR_KEYS = CollectionUtils.setOf(new String[]{"before_received_at", "before_message_id"});
    public static final Set MMS_KEYS = CollectionUtils.setOf(new String[]{"mms_id", "device_id", "sender", "sender_masked", "sender_unknown", "subject", "message_class", "priority", "size_bytes", "manual_retrieval", "state", "revision", "sent_at", "received_at", "expires_at", "updated_at"});
    public static final LinkedHashSet MMS_ALL_KEYS = SetOps.union(MMS_KEYS, CollectionUtils.setOf(new String[]{"parts", "presentation"}));
    public static final Set MMS_CURSOR_KEYS = CollectionUtils.setOf(new String[]{"before_received_at", "before_mms_id"});
    public static final Set MMS_PART_KEYS = CollectionUtils.setOf(new String[]{"index", "kind", "media_type", "name", "text", "size_bytes", "width", "height", "duration_ms", "animated", "available", "content_path"});
    public static final Set MMS_PRESENTATION_KEYS = CollectionUtils.setOf(new String[]{"width", "height", "regions", "slides"});
    public static final Set MMS_REGION_KEYS = CollectionUtils.setOf(new String[]{"id", "fit"});
    public static final LinkedHashSet MMS_REGION_ALL_KEYS = SetOps.union(MMS_REGION_KEYS, CollectionUtils.setOf(new String[]{"left", "top", "width", "height"}));
    public static final Set MMS_SLIDE_KEYS = CollectionUtils.setOf(new String[]{"duration_ms", "items"});
    public static final Set MMS_ITEM_KEYS = CollectionUtils.setOf(new String[]{"kind", "part_index", "begin_ms", "end_ms"});
    public static final LinkedHashSet MMS_ITEM_ALL_KEYS = SetOps.union(MMS_ITEM_KEYS, CollectionUtils.setOf(new String[]{"region", "alt"}));
    public static final Set OUTGOING_KEYS = CollectionUtils.setOf(new String[]{"request_id", "device_id", "destination", "destination_masked", "text", "request_delivery_report", "part_count", "state", "delivery_state", "revision", "created_at", "updated_at", "deadline"});
    public static final LinkedHashSet OUTGOING_ALL_KEYS = SetOps.union(OUTGOING_KEYS, CollectionUtils.setOf(new String[]{"error_code", "completed_at"}));
    public static final Set OUTGOING_CURSOR_KEYS = CollectionUtils.setOf(new String[]{"before_updated_at", "before_request_id"});
    public static final Set REQUEST_KEYS = CollectionUtils.setOf(new String[]{"request_id", "device_id", "recipients", "recipients_masked", "subject", "priority", "request_delivery_report", "request_read_report", "parts", "total_bytes", "state", "attempts", "revision", "created_at", "updated_at", "deadline"});
    public static final LinkedHashSet REQUEST_ALL_KEYS = SetOps.union(REQUEST_KEYS, CollectionUtils.setOf(new String[]{"error_code", "completed_at"}));
    public static final Set REQUEST_PART_KEYS = CollectionUtils.setOf(new String[]{"media_type", "name", "size_bytes"});
    public static final Set VIEW_KEYS = CollectionUtils.setOf(new String[]{"view_id", "device_id", "conversation_key", "read_through", "hidden_through", "revision", "updated_at"});
    public static final Set MARKER_KEYS = CollectionUtils.setOf(new String[]{"at", "message_id"});
    public static final Regex CONVERSATION_KEY_PATTERN = new Regex("^[0-9a-f]{64}$");
    public static final Set OUTGOING_STATES = CollectionUtils.setOf(new String[]{"queued", "accepted", "submitted", "partial", "rejected", "expired", "unknown"});
    public static final Set OUTGOING_FINAL_STATES = CollectionUtils.setOf(new String[]{"submitted", "partial", "rejected", "expired", "unknown"});
    public static final Set DELIVERY_STATES = CollectionUtils.setOf(new String[]{"not_requested", "pending", "delivered", "partial", "failed"});
    public static final Set SEND_ERROR_CODES = CollectionUtils.setOf(new String[]{"partially_sent", "send_timed_out", "result_unknown", "send_failed"});
    public static final Set REQUEST_STATES = CollectionUtils.setOf(new String[]{"queued", "accepted", "submitted", "rejected", "failed", "expired", "unknown"});
    public static final Set REQUEST_FINAL_STATES = CollectionUtils.setOf(new String[]{"submitted", "rejected", "failed", "expired", "unknown"});
    public static final Set REQUEST_ERROR_CODES = CollectionUtils.setOf(new String[]{"submission_rejected", "send_failed", "send_timed_out", "result_unknown"});
    public static final Regex NUMERIC_PATTERN = new Regex("^(0|[1-9][0-9]{0,18})$");
    public static final Regex DEVICE_FIELD_PATTERN = new Regex("^[a-z][a-z0-9_]{0,30}\\.[a-z][a-z0-9_]{0,30}$");
    public static final Regex TOKEN_PATTERN = new Regex("^[a-z][a-z0-9_]{0,63}$");
    public static final Regex MASKED_NUMBER_PATTERN = new Regex("^••••(?: [0-9*#A-D]{4})?$");
    public static final Regex MEDIA_TYPE_PATTERN = new Regex("^[!#$%&'*+.^_`|~0-9A-Za-z-]{1,64}$");
    public static final Regex IDENTIFIER_PATTERN = new Regex("^[A-Za-z_][A-Za-z0-9_.-]{0,63}$");
    public static final Set PRIORITIES = CollectionUtils.setOf(new String[]{"low", "normal", "high"});
    public static final Set PART_KINDS = CollectionUtils.setOf(new String[]{"presentation", "text", "image", "audio", "video", "unsupported"});
    
    public static final Object MIME_TYPES_BY_KIND = MapUtils.mapOf(
        new CallPair("presentation", CursorHelper.singletonSet("application/smil+xml; charset=utf-8")),
        new CallPair("text", CursorHelper.singletonSet("text/plain; charset=utf-8")),
        new CallPair("image", CollectionUtils.setOf(new String[]{"image/jpeg", "image/png", "image/gif"})),
        new CallPair("audio", CollectionUtils.setOf(new String[]{"audio/amr", "audio/amr-wb", "audio/3gpp", "audio/mp4"})),
        new CallPair("video", CollectionUtils.setOf(new String[]{"video/3gpp", "video/mp4"}))
    );
    
    public static final Set SCALE_MODES = CollectionUtils.setOf(new String[]{"fill", "hidden", "meet", "scroll", "slice"});
    public static final Set REGION_KINDS = CollectionUtils.setOf(new String[]{"text", "img", "audio", "video", "ref"});
    
    public static final Object REGION_KIND_TAGS = MapUtils.mapOf(
        new CallPair("text", "text"),
        new CallPair("img", "image"),
        new CallPair("audio", "audio"),
        new CallPair("video", "video")
    );

    public DeviceApiCodec() throws URISyntaxException {
        URI baseUrl = app.calling.ServerOrigin.uri("https://relay.example");
        Logger2 logger = new Logger2(6);
        this.httpClient = new HandlerQueue(baseUrl, logger);
        this.jsonFormat = JsonCodec.DEFAULT;
    }

    public static String requireString(JsonObject json, String key) {
        String value = getString(json, key);
        if (DatabasePragmas.isValidId(value)) return value;
        Logger2.logFailure("Failed requirement.");
        return null;
    }

    public static boolean isValidMarker(RemoteMessageViewCursor marker) {
        String messageId = marker.messageId;
        int colonIndex = Strings.indexOf(messageId, ':', 0, 6);
        if (colonIndex > 0) {
            String prefix = messageId.substring(0, colonIndex);
            String suffix = messageId.substring(colonIndex + 1);
            boolean isValidPrefix = prefix.equals("in") || prefix.equals("out") || 
                prefix.equals("mms") || prefix.equals("mmsout");
            return isValidPrefix && DatabasePragmas.isValidToken(suffix);
        }
        return false;
    }

    public static CallEntry parseCall(JsonObject json, String expectedDeviceId) {
        Map members = json.members;
        if (!members.keySet().containsAll(CALL_KEYS)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        Iterable keySet = (Iterable)members.keySet();
        boolean hasInvalidKey = false;
        if (keySet instanceof Collection && ((Collection)keySet).isEmpty()) {
            // Empty, no invalid keys
        } else {
            Iterator iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String key = (String)iterator.next();
                if (!CALL_ALL_KEYS.contains(key)) {
                    hasInvalidKey = true;
                    break;
                }
            }
        }
        
        if (hasInvalidKey) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String direction = getString(json, "direction");
        String state = getString(json, "state");
        
        if (!TOKEN_PATTERN.matches(direction) || !TOKEN_PATTERN.matches(state)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String number = getString(json, "number");
        JsonValue numberMaskedValue = (JsonValue)json.get("number_masked");
        if (numberMaskedValue == null) {
            Logger2.logMissing("missing number_masked");
            return null;
        }
        
        JsonPrimitive numberMaskedPrimitive = JsonCodec2.asPrimitive(numberMaskedValue);
        Boolean numberMasked = JsonCodec2.asBoolean(numberMaskedPrimitive);
        if (numberMasked == null) {
            Logger2.logMissing("missing number_masked");
            return null;
        }
        boolean maskedFlag = numberMasked;
        
        boolean validNumber = false;
        if (maskedFlag) {
            validNumber = MASKED_NUMBER_PATTERN.matches(number);
        } else {
            if (number.length() > 0 && number.length() <= 32 && !number.equals("+")) {
                boolean hasInvalidChar = false;

                IndexedChars indexedChars = Strings.indexedChars(number);
                if (!((Object) indexedChars instanceof Collection) || !((Collection) (Object) indexedChars).isEmpty()) {
                    Iterator iterator = indexedChars.iterator();
                    while (true) {
                        IndexedCharsIterator indexedIterator = (IndexedCharsIterator)iterator;
                        if (!indexedIterator.delegate.hasNext()) {
                            break;
                        }
                        IndexedChar indexedChar = (IndexedChar)indexedIterator.next();
                        int index = indexedChar.index;
                        char ch = (Character)indexedChar.value;

                        // Digits, keypad symbols and a leading plus are allowed
                        boolean isValid = '0' <= ch && ch < ':' 
                                || Strings.containsChar("*#ABCD", ch) 
                                || ch == '+' && index == 0;

                        if (!isValid) {
                            hasInvalidChar = true;
                            break;
                        }
                    }
                }
                if (!hasInvalidChar) {
                    validNumber = true;
                }
            }
            
            // Incoming calls may come without a number
            if (!validNumber && number.length() == 0 && direction.equals("incoming")) {
                validNumber = true;
            }
        }
        
        if (!validNumber) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        JsonValue endReasonValue = (JsonValue)json.get("end_reason");
        String endReason = null;
        if (endReasonValue != null) {
            JsonPrimitive endReasonPrimitive = JsonCodec2.asPrimitive(endReasonValue);
            endReason = (endReasonPrimitive instanceof JsonNull) ? null : endReasonPrimitive.asString();
        }
        
        JsonValue endedAtValue = (JsonValue)json.get("ended_at");
        Instant endedAt = null;
        if (endedAtValue != null) {
            JsonPrimitive endedAtPrimitive = JsonCodec2.asPrimitive(endedAtValue);
            String endedAtStr = (endedAtPrimitive instanceof JsonNull) ? null : endedAtPrimitive.asString();
            if (endedAtStr != null) {
                endedAt = Instant.parse(endedAtStr);
            }
        }
        
        boolean validEndReason = endReason == null || TOKEN_PATTERN.matches(endReason);
        if (!validEndReason) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        boolean validEndState = false;
        if (state.equals("ended")) {
            validEndState = endReason != null && endedAt != null;
        } else {
            validEndState = endReason == null && endedAt == null;
        }
        
        if (!validEndState) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        Instant startedAt = Instant.parse(getString(json, "started_at"));
        Instant updatedAt = Instant.parse(getString(json, "updated_at"));

        boolean validUpdatedAt;
        if(!updatedAt.isBefore(startedAt)) {
            if(endedAt != null) {
                if(endedAt.isBefore(startedAt) || endedAt.isAfter(updatedAt)) {
                    validUpdatedAt = false;
                } else {
                    validUpdatedAt = true;
                }
            } else {
                validUpdatedAt = true;
            }
        } else {
            validUpdatedAt = false;
        }

        if (!validUpdatedAt) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String validatedDeviceId = requireString(json, "device_id");
        if (!validatedDeviceId.equals(expectedDeviceId)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String validatedCallId = requireString(json, "call_id");
        
        JsonValue revisionValue = (JsonValue)json.get("revision");
        if (revisionValue == null) {
            Logger2.logMissing("missing revision");
            return null;
        }
        
        JsonPrimitive revisionPrimitive = JsonCodec2.asPrimitive(revisionValue);
        Long revision = null;
        try {
            revision = JsonCodec2.asLong(revisionPrimitive);
        } catch (JsonException e) {
            // revision stays null, handled below
        }
        
        if (revision == null) {
            Logger2.logMissing("missing revision");
            return null;
        }
        
        if (revision <= 0) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        return new CallEntry(validatedCallId, validatedDeviceId, direction, state, number, 
            maskedFlag, revision, startedAt, updatedAt, endReason, endedAt);
    }

    public static MmsMessage parseMms(JsonObject json, String expectedDeviceId, String expectedMmsId, boolean includeContent) {
        Map members = json.members;
        Set expectedKeys = includeContent ? MMS_ALL_KEYS : MMS_KEYS;
        if (!Equality.areEqual(members.keySet(), expectedKeys)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String mmsId = requireString(json, "mms_id");
        String deviceId = requireString(json, "device_id");
        
        if (!deviceId.equals(expectedDeviceId) || (expectedMmsId != null && !mmsId.equals(expectedMmsId))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String sender = getString(json, "sender");
        boolean senderMasked = getBoolean(json, "sender_masked");
        boolean senderUnknown = getBoolean(json, "sender_unknown");

        boolean validSender;
        if(DatabasePragmas.isWithinLength(1024, sender)) {
            if(senderUnknown) {
                if(sender.length() <= 0) {
                    if(senderMasked) {
                        validSender = false;
                    } else {
                        validSender = true;
                    }
                } else {
                    validSender = false;
                }
            } else {
                validSender = true;
            }
        } else {
            validSender = false;
        }
        if(validSender && senderMasked) {
            // A masked sender is either fully hidden or shows its last four characters
            if(!sender.equals("••••")) {
                if(ByteUtils.startsWith(sender, "•••• ", false)) {
                    if(sender.substring(5).codePointCount(0, sender.length() - 5) == 4) {
                        validSender = true;
                    } else {
                        validSender = false;
                    }
                } else {
                    validSender = false;
                }
            } else {
                validSender = true;
            }
        }

        if (!validSender) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String subject = getString(json, "subject");
        boolean validSubject = DatabasePragmas.isWithinLength(4096, subject);
        if (!validSubject) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String messageClass = getString(json, "message_class");
        boolean validMessageClass = MEDIA_TYPE_PATTERN.matches(messageClass);
        if (!validMessageClass) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String priority = getString(json, "priority");
        boolean validPriority = PRIORITIES.contains(priority);
        if (!validPriority) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        long sizeBytes = getLong(json, "size_bytes");
        boolean validSizeBytes = 1 <= sizeBytes && sizeBytes < 67108865;
        if (!validSizeBytes) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String state = getString(json, "state");
        boolean validState = TOKEN_PATTERN.matches(state);
        if (!validState) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        long revision = getLong(json, "revision");
        boolean validRevision = revision > 0;
        if (!validRevision) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        Instant sentAt = Instant.parse(getString(json, "sent_at"));
        Instant receivedAt = Instant.parse(getString(json, "received_at"));
        Instant expiresAt = Instant.parse(getString(json, "expires_at"));
        Instant updatedAt = Instant.parse(getString(json, "updated_at"));

        boolean validExpiresAt = expiresAt.isAfter(receivedAt);
        if (!validExpiresAt) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        List parts;
        if (includeContent) {

            JsonArray partsArray = JsonCodec2.asArray((JsonValue)MapUtils.getValue("parts", json));
            List partValues = partsArray.elements;

            if (partValues.size() > 64) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }

            parts = new ArrayList(CollectionUtils2.initialCapacity(partsArray, 10));

            int index = 0;
            ArrayList result = (ArrayList)parts;
            
            for (Object elem : partValues) {
                int currentIndex = index++;
                if (currentIndex < 0) {
                    CollectionBuilders.throwIndexOverflow();
                    throw null;
                }
                
                JsonValue partValue = (JsonValue)elem;
                JsonObject partObj = JsonCodec2.asObject(partValue);
                
                Set keySet = partObj.members.keySet();
                if (!Equality.areEqual(keySet, MMS_PART_KEYS)) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                int partIndex = getInt(partObj, "index");
                if (partIndex != currentIndex) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                String partKind = getString(partObj, "kind");
                boolean validKind = PART_KINDS.contains(partKind);
                if (!validKind) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                String mediaType = getString(partObj, "media_type");
                Set allowedMediaTypes = (Set) ((Map)MIME_TYPES_BY_KIND).get(partKind);
                if (allowedMediaTypes == null) {
                    allowedMediaTypes = EmptySet.EMPTY;
                }
                boolean validMediaType = allowedMediaTypes.contains(mediaType);
                
                if (!validMediaType && !partKind.equals("unsupported")) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                if (partKind.equals("unsupported")) {
                    boolean validUnsupported = DatabasePragmas.isWithinLength(160, mediaType);
                    if (!validUnsupported) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                }
                
                String name = getString(partObj, "name");
                boolean validName = DatabasePragmas.isWithinLength(255, name) && 
                    !name.equals(".") && !name.equals("..");
                
                if (!validName) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                int idx = 0;
                while (idx < name.length()) {
                    char c = name.charAt(idx);
                    boolean isInvalidChar = c == '/' || c == '\\' || c == ':';
                    if (isInvalidChar) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                    ++idx;
                }
                
                String text = getString(partObj, "text");
                long partSizeBytes = getLong(partObj, "size_bytes");
                int width = getInt(partObj, "width");
                int height = getInt(partObj, "height");
                int durationMs = getInt(partObj, "duration_ms");
                boolean animated = getBoolean(partObj, "animated");
                boolean available = getBoolean(partObj, "available");
                
                JsonValue contentPathValue = (JsonValue)partObj.get("content_path");
                String contentPath = null;
                if (contentPathValue != null) {
                    JsonPrimitive contentPathPrimitive = JsonCodec2.asPrimitive(contentPathValue);
                    contentPath = (contentPathPrimitive instanceof JsonNull) ? null : contentPathPrimitive.asString();
                }
                
                boolean isVisualMedia = partKind.equals("image") || partKind.equals("audio") || partKind.equals("video");
                
                boolean constraintsMet = false;
                switch (partKind) {
                    case "text":
                        constraintsMet = available && ByteUtils.utf8Bytes(text).length <= 1048576 && 
                            !Strings.containsChar(text, '\u0000') && partSizeBytes == 0 && width == 0 && 
                            height == 0 && durationMs == 0 && !animated && contentPath == null;
                        break;
                    case "image":
                        constraintsMet = available && text.length() == 0 && 1 <= partSizeBytes && 
                            partSizeBytes < 33554433 && 1 <= width && width < 8193 && 1 <= height && 
                            height < 8193 && durationMs == 0 && (!animated || mediaType.equals("image/gif"));
                        break;
                    case "audio":
                        constraintsMet = available && text.length() == 0 && 1 <= partSizeBytes && 
                            partSizeBytes < 33554433 && width == 0 && height == 0 && 1 <= durationMs && 
                            durationMs < 600001 && !animated;
                        break;
                    case "video":
                        constraintsMet = available && text.length() == 0 && 1 <= partSizeBytes && 
                            partSizeBytes < 33554433 && 1 <= width && width < 8193 && 1 <= height && 
                            height < 8193 && 1 <= durationMs && durationMs < 600001 && !animated;
                        break;
                    default:
                        constraintsMet = !available && text.length() == 0 && partSizeBytes == 0 && 
                            width == 0 && height == 0 && durationMs == 0 && !animated && contentPath == null;
                        break;
                }
                
                if (!constraintsMet) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                String expectedContentPath = JsonBuilder.joinToBuilder("/api/v1/devices/", deviceId, "/mms/", mmsId, "/parts/").append(partIndex).toString();
                
                boolean validContentPath = isVisualMedia && available ? Equality.areEqual(contentPath, expectedContentPath) : (contentPath == null);
                if (!validContentPath) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                MmsPart part = new MmsPart(partIndex, partKind, mediaType, name, text, 
                    partSizeBytes, width, height, durationMs, animated, available, contentPath);
                result.add(part);
            }
        } else {
            parts = EmptyList.EMPTY;
        }
        
        MmsPresentation presentation = null;
        if (includeContent) {
            JsonValue presentationValue = (JsonValue)MapUtils.getValue("presentation", json);

            if (!(presentationValue instanceof JsonNull)) {
                JsonObject presentationObj = JsonCodec2.asObject(presentationValue);
                
                Set presentationKeys = presentationObj.members.keySet();
                if (!Equality.areEqual(presentationKeys, MMS_PRESENTATION_KEYS)) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                int presentationWidth = getInt(presentationObj, "width");
                int presentationHeight = getInt(presentationObj, "height");
                
                boolean validDimensions = (presentationWidth == 0) == (presentationHeight == 0);
                if (validDimensions) {
                    validDimensions = !(0 > presentationWidth || presentationWidth >= 8193) && 
                        !(0 > presentationHeight || presentationHeight >= 8193);
                }
                
                if (!validDimensions) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
                
                Set regionIds = new LinkedHashSet();
                JsonArray regionsArray = JsonCodec2.asArray((JsonValue)MapUtils.getValue("regions", presentationObj));
                List regionValues = regionsArray.elements;

                if (regionValues.size() > 64) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }

                ArrayList regions = new ArrayList(CollectionUtils2.initialCapacity(regionsArray, 10));

                for (Object regionElem : regionValues) {
                    JsonValue regionValue = (JsonValue)regionElem;
                    JsonObject regionObj = JsonCodec2.asObject(regionValue);
                    
                    Map regionMembers = regionObj.members;
                    if (!regionMembers.keySet().containsAll(MMS_REGION_KEYS)) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                    
                    boolean hasInvalidRegionKey = false;
                    Iterable regionKeys = (Iterable)regionMembers.keySet();
                    if (regionKeys instanceof Collection && ((Collection)regionKeys).isEmpty()) {
                        // Empty
                    } else {
                        Iterator iter = regionKeys.iterator();
                        while (iter.hasNext()) {
                            String key = (String)iter.next();
                            if (!MMS_REGION_ALL_KEYS.contains(key)) {
                                hasInvalidRegionKey = true;
                                break;
                            }
                        }
                    }
                    
                    if (hasInvalidRegionKey) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                    
                    String regionId = getString(regionObj, "id");
                    boolean validRegionId = IDENTIFIER_PATTERN.matches(regionId) && regionIds.add(regionId);
                    if (!validRegionId) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                    
                    JsonValue leftValue = (JsonValue)regionObj.get("left");
                    String left = "";
                    if (leftValue != null) {
                        JsonPrimitive leftPrimitive = JsonCodec2.asPrimitive(leftValue);
                        left = (leftPrimitive instanceof JsonNull) ? null : leftPrimitive.asString();
                    }
                    if (left == null) left = "";
                    checkDimension(left);
                    
                    JsonValue topValue = (JsonValue)regionObj.get("top");
                    String top = "";
                    if (topValue != null) {
                        JsonPrimitive topPrimitive = JsonCodec2.asPrimitive(topValue);
                        top = (topPrimitive instanceof JsonNull) ? null : topPrimitive.asString();
                    }
                    if (top == null) top = "";
                    checkDimension(top);
                    
                    JsonValue widthValue = (JsonValue)regionObj.get("width");
                    String regionWidth = "";
                    if (widthValue != null) {
                        JsonPrimitive widthPrimitive = JsonCodec2.asPrimitive(widthValue);
                        regionWidth = (widthPrimitive instanceof JsonNull) ? null : widthPrimitive.asString();
                    }
                    if (regionWidth == null) regionWidth = "";
                    checkDimension(regionWidth);
                    
                    JsonValue heightValue = (JsonValue)regionObj.get("height");
                    String regionHeight = "";
                    if (heightValue != null) {
                        JsonPrimitive heightPrimitive = JsonCodec2.asPrimitive(heightValue);
                        regionHeight = (heightPrimitive instanceof JsonNull) ? null : heightPrimitive.asString();
                    }
                    if (regionHeight == null) regionHeight = "";
                    checkDimension(regionHeight);
                    
                    String fit = getString(regionObj, "fit");
                    boolean validFit = SCALE_MODES.contains(fit);
                    if (!validFit) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                    
                    PresentationRegion region = new PresentationRegion(regionId, left, top, regionWidth, regionHeight, fit);
                    regions.add(region);
                }

                JsonArray slidesArray = JsonCodec2.asArray((JsonValue)MapUtils.getValue("slides", presentationObj));
                List slideValues = slidesArray.elements;
                int slideCount = slideValues.size();
                
                boolean validSlideCount = 1 <= slideCount && slideCount < 65;
                if (!validSlideCount) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }

                ArrayList slides = new ArrayList(CollectionUtils2.initialCapacity(slidesArray, 10));

                for (Object slideElem : slideValues) {
                    JsonValue slideValue = (JsonValue)slideElem;
                    JsonObject slideObj = JsonCodec2.asObject(slideValue);
                    
                    Set slideKeys = slideObj.members.keySet();
                    if (!Equality.areEqual(slideKeys, MMS_SLIDE_KEYS)) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                    
                    int slideDuration = getInt(slideObj, "duration_ms");
                    boolean validDuration = 1 <= slideDuration && slideDuration < 600001;
                    if (!validDuration) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }
                    
                    JsonArray itemsArray = JsonCodec2.asArray((JsonValue)MapUtils.getValue("items", slideObj));
                    List itemValues = itemsArray.elements;
                    int itemCount = itemValues.size();
                    
                    boolean validItemCount = 1 <= itemCount && itemCount < 33;
                    if (!validItemCount) {
                        Logger2.logFailure("Failed requirement.");
                        return null;
                    }

                    List items = new ArrayList(CollectionUtils2.initialCapacity(itemsArray, 10));

                    for (Object itemElem : itemValues) {
                        JsonValue itemValue = (JsonValue)itemElem;
                        JsonObject itemObj = JsonCodec2.asObject(itemValue);
                        
                        Map itemMembers = itemObj.members;
                        if (!itemMembers.keySet().containsAll(MMS_ITEM_KEYS)) {
                            Logger2.logFailure("Failed requirement.");
                            return null;
                        }
                        
                        boolean hasInvalidItemKey = false;
                        Iterable itemKeys = (Iterable)itemMembers.keySet();
                        if (itemKeys instanceof Collection && ((Collection)itemKeys).isEmpty()) {
                            // Empty
                        } else {
                            Iterator itemKeyIter = itemKeys.iterator();
                            while (itemKeyIter.hasNext()) {
                                String key = (String)itemKeyIter.next();
                                if (!MMS_ITEM_ALL_KEYS.contains(key)) {
                                    hasInvalidItemKey = true;
                                    break;
                                }
                            }
                        }
                        
                        if (hasInvalidItemKey) {
                            Logger2.logFailure("Failed requirement.");
                            return null;
                        }
                        
                        String itemKind = getString(itemObj, "kind");
                        boolean validItemKind = REGION_KINDS.contains(itemKind);
                        if (!validItemKind) {
                            Logger2.logFailure("Failed requirement.");
                            return null;
                        }
                        
                        int partIndex = getInt(itemObj, "part_index");
                        MmsPart part = (MmsPart) Iterables.getOrNull(partIndex, parts);
                        if (part == null) {
                            Logger2.logMissing("missing part");
                            return null;
                        }
                        
                        boolean validPart = part.available;
                        if (validPart) {
                            boolean partMatches = itemKind.equals("ref") || 
                                Equality.areEqual(((Map)REGION_KIND_TAGS).get(itemKind), part.kind);
                            validPart = partMatches;
                        }
                        if (!validPart) {
                            Logger2.logFailure("Failed requirement.");
                            return null;
                        }
                        
                        JsonValue regionValue = (JsonValue)itemObj.get("region");
                        String regionRef = "";
                        if (regionValue != null) {
                            JsonPrimitive regionPrimitive = JsonCodec2.asPrimitive(regionValue);
                            regionRef = (regionPrimitive instanceof JsonNull) ? null : regionPrimitive.asString();
                        }
                        if (regionRef == null) regionRef = "";
                        
                        boolean validRegion = regionRef.length() == 0 || regionIds.contains(regionRef);
                        if (!validRegion) {
                            Logger2.logFailure("Failed requirement.");
                            return null;
                        }
                        
                        JsonValue altValue = (JsonValue)itemObj.get("alt");
                        String alt = "";
                        if (altValue != null) {
                            JsonPrimitive altPrimitive = JsonCodec2.asPrimitive(altValue);
                            alt = (altPrimitive instanceof JsonNull) ? null : altPrimitive.asString();
                        }
                        if (alt == null) alt = "";
                        
                        boolean validAlt = DatabasePragmas.isWithinLength(256, alt);
                        if (!validAlt) {
                            Logger2.logFailure("Failed requirement.");
                            return null;
                        }
                        
                        int beginMs = getInt(itemObj, "begin_ms");

                        int endMs = getInt(itemObj, "end_ms");

                        boolean invalidTiming = beginMs < 0 || endMs <= beginMs || endMs > slideDuration;
                        if (invalidTiming) {
                            Logger2.logFailure("Failed requirement.");
                            return null;
                        }
                        
                        MmsPresentationItem item = new MmsPresentationItem(itemKind, partIndex, regionRef, alt, beginMs, endMs);

                        items.add(item);
                    }

                    PresentationSlide slide = new PresentationSlide(slideDuration, items);
                    slides.add(slide);
                }

                presentation = new MmsPresentation(presentationWidth, presentationHeight, regions, slides);
            }
        }
        
        boolean validState2 = true;
        if (includeContent) {
            if (state.equals("available")) {
                boolean hasAvailable = false;
                if (!parts.isEmpty()) {
                    Iterator partIter = parts.iterator();
                    while (partIter.hasNext()) {
                        MmsPart part = (MmsPart)partIter.next();
                        if (part.available) {
                            hasAvailable = true;
                            break;
                        }
                    }
                }
                validState2 = hasAvailable;
            } else {
                validState2 = parts.isEmpty() && presentation == null;
            }
        }
        
        if (!validState2) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        return new MmsMessage(mmsId, deviceId, sender, senderMasked, senderUnknown, subject, 
            messageClass, priority, sizeBytes, getBoolean(json, "manual_retrieval"), state, revision, sentAt, 
            receivedAt, expiresAt, updatedAt, parts, presentation);
    }

    public static ReceivedMessage parseMessage(JsonObject json, String expectedDeviceId, String expectedMessageId) {
        if (!Equality.areEqual(json.members.keySet(), MESSAGE_KEYS)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String messageId = requireString(json, "message_id");
        String deviceId = requireString(json, "device_id");
        
        if (!deviceId.equals(expectedDeviceId) || (expectedMessageId != null && !messageId.equals(expectedMessageId))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String sender = getString(json, "sender");
        boolean senderMasked = getBoolean(json, "sender_masked");
        
        int senderLength = sender.codePointCount(0, sender.length());
        boolean validSenderLength = 1 <= senderLength && senderLength < 129;
        if (!validSenderLength || 
            Strings.containsChar(sender, '\u0000') || 
            Strings.containsChar(sender, '\r') || 
            Strings.containsChar(sender, '\n')) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        boolean validMasked = true;
        if (senderMasked) {
            if (!sender.equals("••••")) {
                if (ByteUtils.startsWith(sender, "•••• ", false)) {
                    if (sender.substring(5).codePointCount(0, sender.length() - 5) == 4) {
                        validMasked = true;
                    } else {
                        validMasked = false;
                    }
                } else {
                    validMasked = false;
                }
            } else {
                validMasked = true;
            }
        }
        if (!validMasked) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String body = getString(json, "body");
        boolean validBody = ByteUtils.utf8Bytes(body).length <= 65536 && !Strings.containsChar(body, '\u0000');
        if (!validBody) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        long revision = getLong(json, "revision");
        long partCount = getLong(json, "part_count");
        boolean validRevision = revision > 0;
        boolean validPartCount = 1 <= partCount && partCount < 256;
        
        if (!validRevision || !validPartCount) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        Instant sentAt = Instant.parse(getString(json, "sent_at"));
        Instant receivedAt = Instant.parse(getString(json, "received_at"));
        
        return new ReceivedMessage(messageId, deviceId, sender, senderMasked, body, revision, (int)partCount, sentAt, receivedAt);
    }

    public static RemoteMessageViewState parseConversationView(JsonObject json, String expectedDeviceId, String expectedConversationKey) {
        if (!Equality.areEqual(json.members.keySet(), VIEW_KEYS)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String viewId = requireString(json, "view_id");
        if (!DatabasePragmas.isValidToken(viewId)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        String deviceId = requireString(json, "device_id");
        String conversationKey = getString(json, "conversation_key");
        
        if (!CONVERSATION_KEY_PATTERN.matches(conversationKey)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        if ((expectedDeviceId == null || deviceId.equals(expectedDeviceId)) &&
            (expectedConversationKey == null || conversationKey.equals(expectedConversationKey))) {
            
            RemoteMessageViewCursor readThrough = parseMarker((JsonValue)MapUtils.getValue("read_through", json));
            RemoteMessageViewCursor hiddenThrough = parseMarker((JsonValue)MapUtils.getValue("hidden_through", json));
            
            if (readThrough == null && hiddenThrough == null) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }
            
            // The hidden marker must not lie after the read marker
            boolean hiddenNotAfterRead = true;
            if (hiddenThrough != null) {
                int comparison;
                if (readThrough == null) {
                    comparison = -1;
                } else {
                    comparison = readThrough.at.compareTo(hiddenThrough.at);
                    if (comparison == 0) {
                        comparison = readThrough.messageId.compareTo(hiddenThrough.messageId);
                    }
                }
                hiddenNotAfterRead = comparison >= 0;
            }
            
            if (!hiddenNotAfterRead) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }
            
            long revision = getLong(json, "revision");
            if (revision <= 0) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }
            
            Instant updatedAt = Instant.parse(getString(json, "updated_at"));
            
            // Only the markers present (a view may have no hidden marker): listOfNotNull.
            List markers = CollectionBuilders.listOfNotNull(new RemoteMessageViewCursor[]{readThrough, hiddenThrough});
            Iterator iter = markers.iterator();
            while (iter.hasNext()) {
                RemoteMessageViewCursor marker = (RemoteMessageViewCursor) iter.next();
                if (marker.at.isAfter(updatedAt.plusSeconds(300))) {
                    Logger2.logFailure("Failed requirement.");
                    return null;
                }
            }
            
            return new RemoteMessageViewState(viewId, deviceId, conversationKey, readThrough, hiddenThrough, revision, updatedAt);
        }

        Logger2.logFailure("Failed requirement.");
        return null;
    }

    public static RemoteMessageViewCursor parseMarker(JsonValue value) {
        if (value instanceof JsonNull) {
            return null;
        }
        JsonObject json = JsonCodec2.asObject(value);
        
        if (!Equality.areEqual(json.members.keySet(), MARKER_KEYS)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        Instant at = Instant.parse(getString(json, "at"));
        String messageId = getString(json, "message_id");
        RemoteMessageViewCursor marker = new RemoteMessageViewCursor(messageId, at);
        
        boolean isValid = isValidMarker(marker);
        if (!isValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        
        return marker;
    }

    public static OutgoingMms parseRequest(JsonObject json, String expectedDeviceId, String expectedRequestId) {
        Map members = json.members;

        boolean hasAllRequired = members.keySet().containsAll(REQUEST_KEYS);
        if (!hasAllRequired) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean hasInvalidKey = false;
        Iterable keys = (Iterable) members.keySet();
        if (!(keys instanceof Collection && ((Collection) keys).isEmpty())) {
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                if (!REQUEST_ALL_KEYS.contains(key)) {
                    hasInvalidKey = true;
                    break;
                }
            }
        }

        if (hasInvalidKey) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String requestId = requireString(json, "request_id");

        boolean validFormat = DatabasePragmas.isValidToken(requestId);
        if (!validFormat) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String deviceId = requireString(json, "device_id");

        boolean deviceMatch = deviceId.equals(expectedDeviceId) &&
                (expectedRequestId == null || requestId.equals(expectedRequestId));
        if (!deviceMatch) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean recipientsMasked = getBoolean(json, "recipients_masked");
        JsonArray recipientsArray = JsonCodec2.asArray((JsonValue) MapUtils.getValue("recipients", json));

        ArrayList recipientsList = new ArrayList(CollectionUtils2.initialCapacity(recipientsArray, 10));

        Iterator iter = recipientsArray.elements.iterator();
        while (iter.hasNext()) {
            JsonValue value = (JsonValue) iter.next();
            JsonPrimitive primitive = JsonCodec2.asPrimitive(value);
            recipientsList.add(primitive.asString());
        }

        int recipientCount = recipientsList.size();
        boolean recipientCountValid = 1 <= recipientCount && recipientCount < 11;
        if (!recipientCountValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean recipientsValid = true;
        if (!recipientsMasked) {
            if (!recipientsList.isEmpty()) {
                Iterable recipientsIter = (Iterable) recipientsList;
                Iterator recipientIter = recipientsIter.iterator();
                while (recipientIter.hasNext()) {
                    String recipient = (String) recipientIter.next();
                    if (!DatabasePragmas.isValidRecipient(recipient)) {
                        recipientsValid = false;
                        break;
                    }
                }
            }
        } else {
            if (!recipientsList.isEmpty()) {
                Iterable recipientsIter = (Iterable) recipientsList;
                Iterator recipientIter = recipientsIter.iterator();
                while (recipientIter.hasNext()) {
                    String recipient = (String) recipientIter.next();
                    CharSequence charSequence = (CharSequence) recipient;
                    if (!MASKED_NUMBER_PATTERN.matches(charSequence)) {
                        recipientsValid = false;
                        break;
                    }
                }
            }
        }

        if (!recipientsValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String subject = getString(json, "subject");

        boolean validSubject = DatabasePragmas.isWithinLength(4096, subject);
        if (!validSubject) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String priority = getString(json, "priority");

        boolean validPriority = PRIORITIES.contains(priority);
        if (!validPriority) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        JsonArray partsArray = JsonCodec2.asArray((JsonValue) MapUtils.getValue("parts", json));

        ArrayList partsList = new ArrayList(CollectionUtils2.initialCapacity(partsArray, 10));

        Iterator partsIter = partsArray.elements.iterator();
        while (partsIter.hasNext()) {
            JsonValue partValue = (JsonValue) partsIter.next();
            JsonObject partJson = JsonCodec2.asObject(partValue);

            boolean hasExactPartKeys = Equality.areEqual(partJson.members.keySet(), REQUEST_PART_KEYS);
            if (!hasExactPartKeys) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }

            String mediaType = getString(partJson, "media_type");
            boolean validMediaType = MmsSupport.supportedMediaTypes.contains(mediaType);
            if (!validMediaType) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }

            String name = getString(partJson, "name");
            boolean validName = MmsSupport.isValidFileName(name);
            if (!validName) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }

            int sizeBytes = getInt(partJson, "size_bytes");
            boolean validSize = 1 <= sizeBytes && sizeBytes < 184321;
            if (!validSize) {
                Logger2.logFailure("Failed requirement.");
                return null;
            }

            OutgoingMmsPart mmsPart = new OutgoingMmsPart(sizeBytes, mediaType, name);
            partsList.add(mmsPart);
        }

        int partCount = partsList.size();
        boolean validPartCount = 1 <= partCount && partCount < 33;
        if (!validPartCount) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        int totalBytes = getInt(json, "total_bytes");
        boolean totalBytesValid = 1 <= totalBytes && totalBytes < 184321;
        if (!totalBytesValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean totalMatches = false;
        int sum = 0;
        Iterator sumIter = partsList.iterator();
        while (sumIter.hasNext()) {
            OutgoingMmsPart part = (OutgoingMmsPart) sumIter.next();
            int partSize = part.sizeBytes;
            sum += partSize;
        }
        totalMatches = sum == totalBytes;
        if (!totalMatches) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String state = getString(json, "state");

        boolean validState = REQUEST_STATES.contains(state);
        if (!validState) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        int attempts = getInt(json, "attempts");
        boolean validAttempts = attempts >= 0;
        if (!validAttempts) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        JsonValue errorCodeValue = (JsonValue) json.get("error_code");
        String errorCode = null;
        if (errorCodeValue != null) {
            JsonPrimitive primitive = JsonCodec2.asPrimitive(errorCodeValue);
            errorCode = (primitive instanceof JsonNull) ? null : primitive.asString();
        }

        boolean validErrorCode = errorCode == null || REQUEST_ERROR_CODES.contains(errorCode);
        if (!validErrorCode) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        long revision = getLong(json, "revision");
        boolean validRevision = revision > 0;
        if (!validRevision) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        Instant createdAt = Instant.parse(getString(json, "created_at"));
        Instant updatedAt = Instant.parse(getString(json, "updated_at"));
        Instant deadline = Instant.parse(getString(json, "deadline"));

        JsonValue completedAtValue = (JsonValue) json.get("completed_at");
        Instant completedAt = null;
        if (completedAtValue != null) {
            JsonPrimitive primitive = JsonCodec2.asPrimitive(completedAtValue);
            String completedAtStr = (primitive instanceof JsonNull) ? null : primitive.asString();
            if (completedAtStr != null) {
                completedAt = Instant.parse(completedAtStr);
            }
        }

        boolean validUpdatedAfterCreated = !updatedAt.isBefore(createdAt);
        boolean validDeadlineAfterCreated = deadline.isAfter(createdAt);
        boolean validDeadlineRange = !deadline.isAfter(createdAt.plusSeconds(3600));
        boolean validCompletedAt = true;

        if (completedAt != null) {
            validCompletedAt = !completedAt.isBefore(createdAt) && !completedAt.isAfter(updatedAt);
        }

        if (!(validUpdatedAfterCreated && validDeadlineAfterCreated && validDeadlineRange && validCompletedAt)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean completedConsistent = REQUEST_FINAL_STATES.contains(state) == (completedAt != null);
        if (!completedConsistent) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean attemptsValid = (state.equals("queued") || state.equals("accepted")) ? attempts == 0 : (attempts > 0 || CollectionUtils.setOf(new String[]{"failed", "expired"}).contains(state));
        if (!attemptsValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean errorCodeCorrect = true;
        switch (state) {
            case "rejected":
                errorCodeCorrect = Equality.areEqual(errorCode, "submission_rejected");
                break;
            case "failed":
                errorCodeCorrect = Equality.areEqual(errorCode, "send_failed");
                break;
            case "expired":
                errorCodeCorrect = Equality.areEqual(errorCode, "send_timed_out");
                break;
            case "unknown":
                errorCodeCorrect = Equality.areEqual(errorCode, "result_unknown");
                break;
            default:
                errorCodeCorrect = errorCode == null;
                break;
        }

        if (!errorCodeCorrect) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        OutgoingMms outgoingMms = new OutgoingMms(requestId, deviceId, recipientsList, recipientsMasked, subject,
                priority, getBoolean(json, "request_delivery_report"), getBoolean(json, "request_read_report"),
                partsList, totalBytes, state, attempts, errorCode, revision, createdAt, updatedAt,
                deadline, completedAt);

        return outgoingMms;
    }

    public static OutgoingMessage parseOutgoing(JsonObject json, String deviceId, String requestId) {
        Map membersMap = json.members;
        if (!membersMap.keySet().containsAll(OUTGOING_KEYS)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean hasInvalidKey = false;
        Iterable iterableMap = (Iterable) membersMap.keySet();
        if (!(iterableMap instanceof Collection && ((Collection) iterableMap).isEmpty())) {
            Iterator it = iterableMap.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (!OUTGOING_ALL_KEYS.contains(key)) {
                    hasInvalidKey = true;
                    break;
                }
            }
        }

        if (hasInvalidKey) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String actualRequestId = requireString(json, "request_id");
        boolean isValidRequestId = DatabasePragmas.isValidToken(actualRequestId);
        if (!isValidRequestId) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String actualDeviceId = requireString(json, "device_id");
        boolean isExpectedAction = actualDeviceId.equals(deviceId) && (requestId == null || actualRequestId.equals(requestId));
        if (!isExpectedAction) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String destination = getString(json, "destination");
        boolean isDestinationMasked = getBoolean(json, "destination_masked");
        boolean isDestinationValid = false;
        if (isDestinationMasked) {
            isDestinationValid = MASKED_NUMBER_PATTERN.matches(destination);
        } else {
            isDestinationValid = DatabasePragmas.isValidAddress(destination);
        }
        if (!isDestinationValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String text = getString(json, "text");
        boolean isTextBody = DatabasePragmas.isValidBody(text);
        if (!isTextBody) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        long partCount = getLong(json, "part_count");
        long revision = getLong(json, "revision");
        boolean isPartCountValid = 1 <= partCount && partCount < 256;
        boolean isRevisionValid = revision > 0;
        if (!(isPartCountValid && isRevisionValid)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String state = getString(json, "state");
        boolean isStateValid = OUTGOING_STATES.contains(state);
        if (!isStateValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String deliveryState = getString(json, "delivery_state");
        boolean isDeliveryStateValid = DELIVERY_STATES.contains(deliveryState);
        if (!isDeliveryStateValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        JsonValue errorCodeJson = (JsonValue) json.get("error_code");
        String errorCode = null;
        if (errorCodeJson != null) {
            JsonPrimitive errorCodePrimitive = JsonCodec2.asPrimitive(errorCodeJson);
            errorCode = (errorCodePrimitive instanceof JsonNull) ? null : errorCodePrimitive.asString();
        }

        boolean validErrorCode = errorCode == null || SEND_ERROR_CODES.contains(errorCode);
        if (!validErrorCode) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        Instant createdAt = Instant.parse(getString(json, "created_at"));
        Instant updatedAt = Instant.parse(getString(json, "updated_at"));
        Instant deadline = Instant.parse(getString(json, "deadline"));

        JsonValue completedAtJson = (JsonValue) json.get("completed_at");
        Instant completedAt = null;
        if (completedAtJson != null) {
            JsonPrimitive completedAtPrimitive = JsonCodec2.asPrimitive(completedAtJson);
            String completedAtStr = (completedAtPrimitive instanceof JsonNull) ? null : completedAtPrimitive.asString();
            if (completedAtStr != null) {
                completedAt = Instant.parse(completedAtStr);
            }
        }

        boolean timestampsValid = !updatedAt.isBefore(createdAt) &&
                deadline.isAfter(createdAt) &&
                !deadline.isAfter(createdAt.plusSeconds(3600)) &&
                (completedAt == null || !completedAt.isBefore(createdAt) && !completedAt.isAfter(updatedAt));

        if (!timestampsValid) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean completedAtMatchesFinalState = OUTGOING_FINAL_STATES.contains(state) == (completedAt != null);
        if (!completedAtMatchesFinalState) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean isErrorCodeMatchingState = false;
        switch (state) {
            case "rejected":
                isErrorCodeMatchingState = Equality.areEqual(errorCode, "send_failed");
                break;
            case "unknown":
                isErrorCodeMatchingState = Equality.areEqual(errorCode, "result_unknown");
                break;
            case "expired":
                isErrorCodeMatchingState = Equality.areEqual(errorCode, "send_timed_out");
                break;
            case "partial":
                isErrorCodeMatchingState = Equality.areEqual(errorCode, "partially_sent");
                break;
            default:
                isErrorCodeMatchingState = errorCode == null;
        }

        if (!isErrorCodeMatchingState) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        boolean requestDeliveryReport = getBoolean(json, "request_delivery_report");
        boolean isDeliveryStateMatching = false;
        if (requestDeliveryReport) {
            isDeliveryStateMatching = !deliveryState.equals("not_requested");
        } else {
            isDeliveryStateMatching = deliveryState.equals("not_requested");
        }

        if (!isDeliveryStateMatching) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        int partCountInt = (int) partCount;
        OutgoingMessage operation = new OutgoingMessage(actualRequestId, actualDeviceId, destination, isDestinationMasked, text,
                requestDeliveryReport, partCountInt, state, deliveryState, errorCode, revision,
                createdAt, updatedAt, deadline, completedAt);

        return operation;
    }

    public static JsonValue markerToJson(RemoteMessageViewCursor marker) {
        if (marker == null) {
            return JsonNull.INSTANCE;
        }

        LinkedHashMap map = new LinkedHashMap();

        JsonPrimitive instantPrimitive = JsonCodec2.primitiveOf(marker.at.toString());
        map.put("at", instantPrimitive);

        JsonBuilder.putString(marker.messageId, map, "message_id");

        return new JsonObject(map);
    }

    public static long parseRevision(String input, boolean allowNonPositive) {
        CharSequence matchInput = (CharSequence) input;
        boolean matchesPattern = NUMERIC_PATTERN.matches(matchInput);
        if (!matchesPattern) {
            Logger2.logFailure("Failed requirement.");
            return 0L;
        }

        long result = Long.parseLong(input);

        boolean conditionValid = allowNonPositive || result > 0;
        if (!conditionValid) {
            Logger2.logFailure("Failed requirement.");
            return 0L;
        }

        return result;
    }

    public static String urlEncode(String input) {
        try {
            String encoded = URLEncoder.encode(input, StandardCharsets.UTF_8.name());

            String result = ByteUtils.replaceLiteral(encoded, "+", "%20");

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Accepts an empty value or an unsigned length of at most 8192, optionally with "%" or "px"
    public static void checkDimension(String value) {
        if (value.length() == 0) return;
        if (value.length() > 16) {
            Logger2.logFailure("Failed requirement.");
            return;
        }
        if (!value.equals(Strings.trim(value).toString())) {
            Logger2.logFailure("Failed requirement.");
            return;
        }
        if (Strings.hasChar(value, '+') || Strings.hasChar(value, '-')) {
            Logger2.logFailure("Failed requirement.");
            return;
        }

        String cleaned = Strings.removeAll(value, "%");
        cleaned = Strings.removeAll(cleaned, "px");
        if (!(cleaned.length() > 0)) {
            Logger2.logFailure("Failed requirement.");
            return;
        }

        for (int i = 0; i < cleaned.length(); i++) {
            if (!Character.isDigit(cleaned.charAt(i))) {
                Logger2.logFailure("Failed requirement.");
                return;
            }
        }

        Number parsed = ByteUtils.parseNumber(cleaned);

        if (parsed == null || parsed.intValue() > 8192) {
            Logger2.logFailure("Failed requirement.");
        }
    }

    public static boolean getBoolean(JsonObject obj, String key) {
        JsonValue value = (JsonValue) obj.get(key);
        if (value != null) {
            JsonPrimitive primitive = JsonCodec2.asPrimitive(value);
            Boolean result = JsonCodec2.asBoolean(primitive);
            if (result != null) {
                return result;
            }
        }
        Failures.error("missing " + key);
        return false;
    }

    public static int getInt(JsonObject obj, String key) {
        JsonValue value = (JsonValue) obj.get(key);
        if (value != null) {
            JsonPrimitive primitive = JsonCodec2.asPrimitive(value);
            Integer result = JsonCodec2.asInteger(primitive);
            if (result != null) {
                return result;
            }
        }
        Failures.error("missing " + key);
        return 0;
    }

    public static long getLong(JsonObject obj, String key) {
        JsonValue value = (JsonValue) obj.get(key);
        if (value != null) {
            JsonPrimitive primitive = JsonCodec2.asPrimitive(value);
            Long result = null;
            try {
                result = JsonCodec2.asLong(primitive);
            } catch (JsonException e) {
                // not a number, reported as missing below
            }
            if (result != null) {
                return result;
            }
        }
        Failures.error("missing " + key);
        return 0L;
    }

    public static String getString(JsonObject obj, String key) {
        JsonValue value = (JsonValue) obj.get(key);
        if (value != null) {
            JsonPrimitive primitive = JsonCodec2.asPrimitive(value);
            String result = (primitive instanceof JsonNull) ? null : primitive.asString();
            if (result != null) {
                return result;
            }
        }
        Failures.error("missing " + key);
        return null;
    }

    public final Object fetchCalls(String accessToken, String deviceId, CallCursor cursor, int limit, Continuation continuation) {
        if (!(DatabasePragmas.isValidId(deviceId) && 1 <= limit && limit < 101)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        if (cursor == null || DatabasePragmas.isValidId(cursor.beforeCallId)) {
            StringBuilder sb = new StringBuilder("?limit=");
            sb.append(limit);

            if (cursor != null) {
                sb.append("&before_updated_at=");
                String timeStr = cursor.beforeUpdatedAt.toString();
                String encodedTime = urlEncode(timeStr);
                sb.append(encodedTime);

                sb.append("&before_call_id=");
                sb.append(cursor.beforeCallId);
            }

            String url = "/api/v1/devices/" + deviceId + "/calls" + sb.toString();
            ResultLambda parser = new ResultLambda(this, deviceId, limit, cursor, 1);
            return HandlerQueue.send(httpClient,
                "GET", url, null, accessToken, 200, null, 2097152, parser, continuation, 36);
        }

        Logger2.logFailure("Failed requirement.");
        return null;
    }

    public final Object fetchAnswerLease(String accessToken, String deviceId, String callId, Continuation continuation) {
        if (!(DatabasePragmas.isValidId(deviceId) && DatabasePragmas.isValidId(callId))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String url = "/api/v1/devices/" + deviceId + "/calls/" + callId + "/answer-lease";
        CallEventDecoder parser = new CallEventDecoder(this, deviceId, callId, 5);
        return HandlerQueue.send(httpClient,
            "GET", url, null, accessToken, 200, null, 0, parser, continuation, 100);
    }

    public final Object fetchCurrentCall(String accessToken, String deviceId, Continuation continuation) {
        if (!DatabasePragmas.isValidId(deviceId)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String url = Utils.concat3("/api/v1/devices/", deviceId, "/calls/current");
        SwitchLambda parser = new SwitchLambda(10, this, deviceId);
        return HandlerQueue.send(httpClient,
            "GET", url, null, accessToken, 200, null, 0, parser, continuation, 100);
    }

    public final OutgoingMms decodeMmsAction(String deviceId, String requestId, byte[] body) {
        JsonObject data = Utils.decodeJson(body, jsonFormat);
        Set keySet = data.members.keySet();
        if (!Equality.areEqual(keySet, CursorHelper.singletonSet("message_action"))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        JsonValue actionValue = (JsonValue) MapUtils.getValue("message_action", data);
        JsonObject actionJson = JsonCodec2.asObject(actionValue);
        return parseRequest(actionJson, deviceId, requestId);
    }

    public final OutgoingMessage decodeOutgoingAction(String deviceId, String requestId, byte[] body) {
        JsonObject data = Utils.decodeJson(body, jsonFormat);
        Set keySet = data.members.keySet();
        if (!Equality.areEqual(keySet, CursorHelper.singletonSet("message_action"))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        JsonValue actionValue = (JsonValue) MapUtils.getValue("message_action", data);
        JsonObject jsonObj = JsonCodec2.asObject(actionValue);
        return parseOutgoing(jsonObj, deviceId, requestId);
    }

    public final Object fetchDevices(String accessToken, SyncFetchContinuation callback) {

        String url = "/api/v1/devices";

        ActionLambda parser = new ActionLambda(1, this, DeviceApiCodec.class, "decodeDevices", "decodeDevices([B)Ljava/util/List;", 0, 0, 6);
        return HandlerQueue.send(httpClient,
            "GET", url, null, accessToken, 200, null, 0, parser, callback, 100);
    }


    public final Object fetchEvents(String accessToken, long afterSequence, SyncFetchContinuation callback) {
        if (!(afterSequence >= 0)) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }
        String url = "/api/v1/events?after=" + afterSequence + "&limit=100";
        ResponseParser parser = new ResponseParser(this, afterSequence, 0);
        return HandlerQueue.send(httpClient,
                "GET", url, null, accessToken, 200, null, 0, parser, callback, 100);
    }

    public final Object deleteCall(String accessToken, String deviceId, String callId, Continuation callback) {

        if (!(DatabasePragmas.isValidId(deviceId) && DatabasePragmas.isValidId(callId))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String url = "/api/v1/devices/" + deviceId + "/calls/" + callId;

        return HandlerQueue.send(httpClient,
            "DELETE", url, null, accessToken, 204, null, 0, new ValueMapper(9), callback, 100);
    }

    public final Object fetchMms(String accessToken, String deviceId, String mmsId, Continuation continuation) {
        if (!(DatabasePragmas.isValidId(deviceId) && DatabasePragmas.isValidId(mmsId))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String requestPath = "/api/v1/devices/" + deviceId + "/mms/" + mmsId;

        CallEventDecoder parser = new CallEventDecoder(this, deviceId, mmsId, 4);

        return HandlerQueue.send(httpClient,
            "GET", requestPath, null, accessToken, 200, null, 5242880, parser, continuation, 36);
    }

    public final Object fetchMmsAction(String accessToken, String deviceId, String requestId, Continuation continuation) {
        if (!(DatabasePragmas.isValidId(deviceId) && DatabasePragmas.isValidToken(requestId))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String requestPath = "/api/v1/devices/" + deviceId + "/mms-actions/" + requestId;

        CallEventDecoder parser = new CallEventDecoder(this, deviceId, requestId, 3);

        return HandlerQueue.send(httpClient,
            "GET", requestPath, null, accessToken, 200, null, 524288, parser, continuation, 36);
    }

    public final Object fetchMessageAction(String accessToken, String deviceId, String requestId, Continuation continuation) {
        if (!(DatabasePragmas.isValidId(deviceId) && DatabasePragmas.isValidToken(requestId))) {
            Logger2.logFailure("Failed requirement.");
            return null;
        }

        String requestPath = "/api/v1/devices/" + deviceId + "/message-actions/" + requestId;

        CallEventDecoder parser = new CallEventDecoder(this, deviceId, requestId, 0);

        return HandlerQueue.send(httpClient,
            "GET", requestPath, null, accessToken, 200, null, 524288, parser, continuation, 36);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
