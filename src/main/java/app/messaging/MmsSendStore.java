/*
 * Keeps pending outgoing MMS requests in a SQLite table with one row per request id. Each row
 * holds plain columns for owner, timestamps, stage and failure code, plus a blob holding the
 * message content that encodePayload turns into JSON and MessageCrypto encrypts. enqueue writes a
 * row in the prepared stage, markFailed moves it to failed with a code, and the delete methods
 * remove rows. findRecord and listForUser read rows through readRow and rebuild them with
 * toRecord, which checks the blob layout, decrypts it with the owner and request id bound in,
 * parses the JSON and maps the stage and code back. The writing methods and listForUser are
 * synchronized on the store instance, and the schema is version 1 with no upgrade path.
 */
package app.messaging;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.a1_2;

import builders.ListBuilder;

import checks.Requirements;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.IterableUtils;
import collections.MapUtils;

import app.libversion.ComponentProvider;

import failures.ActionTimedOut;
import failures.CallFailure;
import failures.DeviceOffline;
import failures.InvalidResponse;
import failures.MessageQueueFull;
import failures.MessagingUnavailable;
import failures.NotFound;
import failures.Offline;
import failures.RequestConflict;
import failures.SecureConnection;
import failures.ServiceUnavailable;
import failures.SessionExpired;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import json.JsonArray;
import json.JsonCodec;
import json.JsonElements;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;
import json.JsonValue;

import lang.Equality;

import app.calling.MmsPartData;
import app.calling.Utils;

import shared.CommonUtils;

import storage.DatabasePragmas;

import support.JsonBuilder;

import text.ByteUtils;

import util.Extensions;

public final class MmsSendStore extends SQLiteOpenHelper {
    /**
     * Exact key set every part object must have in toRecord; the check is set equality, so an
     * extra key is rejected just like a missing one.
     */
    public static final Set requiredPartKeys = CollectionUtils.setOf(new String[]{"media_type", "name", "data"});
    /**
     * Exact top-level key set of a decrypted payload; these are the seven keys that encodePayload
     * writes, so the two must change together.
     */
    public static final Set requiredPayloadKeys = CollectionUtils.setOf(new String[]{"device_id", "recipients", "subject", "priority", "request_delivery_report", "request_read_report", "parts"});
    /**
     * Column order that readRow depends on, reading index 0 to 6 by position; reordering this
     * array changes which value each getter reads.
     */
    public static final String[] columnNames = new String[]{"request_id", "owner_user_id", "created_at", "submit_before", "stage", "failure_code", "protected_intent"};
    /**
     * Touched here only by a null check in toRecord; the encrypt and decrypt calls in this class
     * go through static MessageCrypto methods.
     */
    public final MessageCrypto protector;
    /**
     * Parser that toRecord uses for the decrypted payload bytes.
     */
    public final JsonCodec codec;

    public MmsSendStore(Application app) {
        // Schema version 1 with no cursor factory; onUpgrade throws for any version change.
        super(app.getApplicationContext(), "mms-sends.db", null, 1);
        this.protector = new MessageCrypto();
        this.codec = JsonCodec.DEFAULT;
        // Write-ahead logging lets reads proceed while a write transaction is open.
        setWriteAheadLoggingEnabled(true);
    }

    /**
     * Matches on both owner and request id with a limit of 1, and returns null when no row
     * matches. Decoding goes through toRecord, so a blob that fails decryption or validation
     * raises here instead of returning null. The method is not synchronized itself; enqueue and
     * markFailed call it while holding the lock.
     */
    public final MmsSendRecord findRecord(SQLiteDatabase database, String ownerUserId, String requestId) {
        try {
            Cursor query = database.query("mms_sends", columnNames, "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId}, null, null, null, "1");
            MmsSendRecord record;
            try {
                // The cursor is closed on both paths: closeFinally on a failure before the
                // rethrow, close on success.
                record = query.moveToFirst() ? toRecord(readRow(query)) : null;
            } catch (Throwable e) {
                Extensions.closeFinally(query, e);
                throw e;
            }
            query.close();
            return record;
        } catch (Throwable e) {
            // Rethrows the checked exceptions from toRecord unchanged, so the method needs no
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Idempotent per ownerUserId and requestId. Lookup, count and insert share one transaction, and the
     * method is synchronized, so two callers cannot both pass the limit of 8.
     */
    public final synchronized MmsSendRecord enqueue(MmsSendIntent intent) {
        try {
            SQLiteDatabase write = getWritableDatabase();
            write.getClass();
            MmsSendRecord existing;
            write.beginTransaction();
            try {
                // A stored row must equal the record this intent would produce in the prepared
                // stage; any difference means the request id is already held by other content, and
                // the call is rejected.
                existing = findRecord(write, intent.ownerUserId, intent.requestId);
                if (existing != null) {
                    if (!existing.equals(new MmsSendRecord(intent, MmsSendState.Prepared, null))) {
                        throw new IllegalArgumentException("MMS request conflicts with an existing local operation");
                    }
                } else {
                    // Counts every row of the owner, prepared and failed alike, so failed rows
                    // keep their slot until deleted. With 8 rows stored, the ninth request is
                    // refused.
                    Cursor countCursor = write.rawQuery("SELECT COUNT(*) FROM mms_sends WHERE owner_user_id = ?", new String[]{intent.ownerUserId});
                    int count;
                    try {
                        // COUNT(*) always yields one row, so an empty cursor means the query
                        // itself misbehaved.
                        if (!countCursor.moveToFirst()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        count = countCursor.getInt(0);
                    } catch (Throwable e) {
                        Extensions.closeFinally(countCursor, e);
                        throw e;
                    }
                    countCursor.close();
                    if (count >= 8) {
                        throw new IllegalArgumentException("too many pending MMS messages");
                    }
                    // Owner and request id are passed with the payload; toRecord binds the same
                    // two values as associated data, so the blob only decrypts under this row's
                    // identity.
                    byte[] protectedBytes = MessageCrypto.encryptMms(intent.ownerUserId, intent.requestId, encodePayload(intent));
                    ContentValues values = new ContentValues(7);
                    values.put("request_id", intent.requestId);
                    values.put("owner_user_id", intent.ownerUserId);
                    // Instants are stored as ISO-8601 text from toString and read back with
                    // Instant.parse in toRecord.
                    values.put("created_at", intent.createdAt.toString());
                    values.put("submit_before", intent.expiresAt.toString());
                    // This literal must satisfy the table's CHECK constraint and match the stage
                    // names handled in toRecord.
                    values.put("stage", "prepared");
                    values.putNull("failure_code");
                    values.put("protected_intent", protectedBytes);
                    // request_id alone is the primary key. The same request id under another owner
                    // is missed by the lookup, and this insert then fails on the constraint.
                    if (write.insertOrThrow("mms_sends", null, values) == -1)
                        throw new IllegalStateException("Check failed.");
                    // Success is marked only in the insert branch; the replay branch wrote
                    // nothing, so ending without it changes nothing.
                    write.setTransactionSuccessful();
                }
            } finally {
                // endTransaction commits only if success was marked, so any exception between
                // begin and here rolls the insert back.
                write.endTransaction();
            }
            // On a replay the record already read is returned without a second query.
            if (existing != null) {
                return existing;
            }
            // After the commit the row is read back and decoded from its stored blob, so the
            // caller gets what later listings will produce.
            MmsSendRecord stored = findRecord(write, intent.ownerUserId, intent.requestId);
            if (stored == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return stored;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Needs an existing row, sets stage failed and stores the code from
     * DatabasePragmas.failureCode; the update must touch exactly one row. The steps run outside a
     * transaction, and the instance lock orders them against the other synchronized methods. The
     * final re-read decodes the updated row through toRecord, so a code that toRecord's switch
     * does not list reaches its unknown-failure path here rather than during a later listing.
     */
    public final synchronized void markFailed(String ownerUserId, String requestId, CallFailure failure) {
        SQLiteDatabase write = getWritableDatabase();
        write.getClass();
        // Decoding the existing row first also proves its blob is still readable before it is
        // changed.
        MmsSendRecord existing = findRecord(write, ownerUserId, requestId);
        if (existing == null) throw new IllegalArgumentException("Required value was null.");
        ContentValues values = new ContentValues(2);
        values.put("stage", "failed");
        values.put("failure_code", DatabasePragmas.failureCode(failure));
        // Filtering on both owner and request id keeps one owner from changing another owner's row
        // that has the same request id.
        if (write.update("mms_sends", values, "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId}) != 1)
            throw new IllegalStateException("Check failed.");
        MmsSendRecord updated = findRecord(write, ownerUserId, requestId);
        if (updated == null) throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * Both ids must pass isValidId; a missing row is no error because the delete count is ignored.
     */
    public final synchronized void deleteRequest(String ownerUserId, String requestId) {
        Duration maxAge = MmsSendPolicy.maxAge;
        if (!CommonUtils.isValidId(ownerUserId) || !CommonUtils.isValidId(requestId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        getWritableDatabase().delete("mms_sends", "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId});
    }

    /**
     * Removes all of the owner's rows, which frees every slot counted by enqueue.
     */
    public final synchronized void deleteForUser(String ownerUserId) {
        Duration maxAge = MmsSendPolicy.maxAge;
        if (!CommonUtils.isValidId(ownerUserId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        getWritableDatabase().delete("mms_sends", "owner_user_id = ?", new String[]{ownerUserId});
    }

    /**
     * Returns at most 8 records, the same cap enqueue enforces. When any row cannot be decoded,
     * every row of the owner is deleted and an empty list is returned.
     */
    public final synchronized List listForUser(String ownerUserId) {
        try {
            Duration maxAge = MmsSendPolicy.maxAge;
            if (!CommonUtils.isValidId(ownerUserId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SQLiteDatabase write = getWritableDatabase();
            // Oldest first, with request_id breaking ties.
            Cursor cursor = write.query("mms_sends", columnNames, "owner_user_id = ?", new String[]{ownerUserId}, null, null, "replace(created_at, 'Z', ''), request_id", "8");
            ListBuilder records;
            try {
                // All rows are copied out before any decryption, so the cursor is closed before
                // decoding can fail.
                ListBuilder list = CommonUtils.newListBuilder();
                while (cursor.moveToNext()) list.add(readRow(cursor));
                records = CommonUtils.build(list);
            } catch (Throwable e) {
                Extensions.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();

            try {
                // One row that fails to decode abandons the whole list instead of skipping that
                // row.
                ArrayList mapped = new ArrayList(IterableUtils.sizeOrDefault(records, 10));
                for (Object o : records) mapped.add(toRecord((MmsSendRow) o));
                return mapped;
            } catch (Exception e) {
                // Stored rows that can no longer be read are dropped for this user.
                write.delete("mms_sends", "owner_user_id = ?", new String[]{ownerUserId});
                return EmptyList.INSTANCE;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rebuilds a record from a raw row. The blob layout is a version byte equal to 1, an IV length
     * byte from 12 to 16, the IV itself, then the ciphertext with its tag. For an IV length of 12,
     * the IV is bytes 2 to 13 and the ciphertext starts at byte 14. Each check that fails goes to
     * a Requirements or ComponentProvider call, followed by a null return.
     */
    public final MmsSendRecord toRecord(MmsSendRow row) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Instant createdAt = Instant.parse(row.createdAt);
        Instant expiresAt = Instant.parse(row.submitBefore);
        String ownerUserId = row.ownerUserId;
        String requestId = row.requestId;
        byte[] protectedIntent = row.protectedIntent;
        protector.getClass();
        Duration maxAge = MmsSendPolicy.maxAge;
        if (CommonUtils.isValidId(ownerUserId) && CommonUtils.isValidId(requestId)) {
            // Same bounds as the table's CHECK constraint, 32 to 220034 bytes.
            if (32 <= protectedIntent.length && protectedIntent.length < 220035) {
                if (protectedIntent[0] == 1) {
                    // Masking reads the byte as unsigned, so a byte of 0x8C gives 140 instead of
                    // -116, and the range check below rejects it.
                    int ivLength = protectedIntent[1] & 255;
                    if (12 <= ivLength && ivLength < 17) {
                        int offset = ivLength;
                        // The 2 header bytes, the IV and a 16-byte tag take ivLength + 18 bytes,
                        // so the strict comparison requires at least one byte of ciphertext; with
                        // a 16-byte IV the blob must be longer than 34 bytes.
                        if (protectedIntent.length > offset + 18) {
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            SecretKey key = MessageCrypto.getMmsKey();
                            int ivEnd = ivLength + 2;
                            byte[] iv = CollectionUtils.copyOfRange(protectedIntent, 2, ivEnd);
                            // The 128-bit tag length must match the one used when the blob was
                            // protected.
                            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
                            // The associated data is a fixed prefix joined with owner and request
                            // id. A blob moved to another row's ids fails the GCM tag check in
                            // doFinal with an AEADBadTagException, a kind of BadPaddingException.
                            cipher.updateAAD(ByteUtils.utf8Bytes("com.example.simforwarder/mms-send/v1/" + ownerUserId + "/" + requestId));
                            byte[] encrypted = CollectionUtils.copyOfRange(protectedIntent, ivEnd, protectedIntent.length);
                            byte[] payload = cipher.doFinal(encrypted);
                            // The plaintext must be 2 to 220000 bytes long; 2 bytes is the
                            // smallest JSON object, "{}".
                            if (2 <= payload.length && payload.length < 220001) {
                                JsonObject json = Utils.decodeJson(payload, this.codec);
                                if (Equality.areEqual(json.content.keySet(), requiredPayloadKeys)) {
                                    JsonArray recipientsArray = JsonElements.asArray((JsonValue) MapUtils.getRequired("recipients", json));
                                    ArrayList recipients = new ArrayList(IterableUtils.sizeOrDefault(recipientsArray, 10));
                                    for (JsonValue jsonvalue : (List<JsonValue>) recipientsArray.content) {
                                        JsonPrimitive jsonobject = JsonElements.asPrimitive(jsonvalue);
                                        String recipientNum;
                                        // A JSON null among the recipients rejects the whole
                                        // payload instead of storing a null entry.
                                        if (jsonobject instanceof JsonNull) {
                                            recipientNum = null;
                                        } else {
                                            recipientNum = jsonobject.getContent();
                                        }
                                        if (recipientNum != null) {
                                            recipients.add(recipientNum);
                                        } else {
                                            Requirements.fail("invalid recipient");
                                            return null;
                                        }
                                    }
                                    JsonArray parts = JsonElements.asArray((JsonValue) MapUtils.getRequired("parts", json));
                                    ArrayList mmsParts = new ArrayList(IterableUtils.sizeOrDefault(parts, 10));
                                    for (JsonValue partValue : (List<JsonValue>) parts.content) {
                                        JsonObject part = JsonElements.asObject(partValue);
                                        if (Equality.areEqual(part.content.keySet(), requiredPartKeys)) {
                                            String mediaType = readString(part, "media_type");
                                            String name = readString(part, "name");
                                            // Standard Base64, matching the encoder in
                                            // encodePayload; malformed text makes the decoder
                                            // throw IllegalArgumentException.
                                            byte[] data = Base64.getDecoder().decode(readString(part, "data"));
                                            data.getClass();
                                            mmsParts.add(new MmsPartData(mediaType, name, data));
                                        } else {
                                            Requirements.failArgument("Failed requirement.");
                                            return null;
                                        }
                                    }
                                    // The timestamps come from the plain columns, not the payload,
                                    // which does not contain them; the subject value goes into the
                                    // intent's text field.
                                    MmsSendIntent intent = new MmsSendIntent(
                                            ownerUserId,
                                            requestId,
                                            readString(json, "device_id"),
                                            recipients,
                                            readString(json, "subject"),
                                            readString(json, "priority"),
                                            readBoolean(json, "request_delivery_report"),
                                            readBoolean(json, "request_read_report"),
                                            mmsParts,
                                            Objects.requireNonNull(createdAt),
                                            Objects.requireNonNull(expiresAt));
                                    // A prepared row carries no failure; a failed row must carry a
                                    // code, as the table's CHECK constraint also requires.
                                    String stage = row.stage;
                                    if (stage.equals("prepared"))
                                        return new MmsSendRecord(intent, MmsSendState.Prepared, null);
                                    if (stage.equals("failed")) {
                                        String code = row.failureCode;
                                        if (code != null) {
                                            CallFailure failure;
                                            // These strings must mirror what
                                            // DatabasePragmas.failureCode writes in markFailed, or
                                            // failed rows cannot be read back.
                                            switch (code) {
                                                case "secure_connection":
                                                    failure = SecureConnection.INSTANCE;
                                                    break;
                                                case "offline":
                                                    failure = Offline.INSTANCE;
                                                    break;
                                                case "service_unavailable":
                                                    failure = ServiceUnavailable.INSTANCE;
                                                    break;
                                                case "session_expired":
                                                    failure = SessionExpired.INSTANCE;
                                                    break;
                                                case "device_offline":
                                                    failure = DeviceOffline.INSTANCE;
                                                    break;
                                                case "request_conflict":
                                                    failure = RequestConflict.INSTANCE;
                                                    break;
                                                case "invalid_response":
                                                    failure = InvalidResponse.INSTANCE;
                                                    break;
                                                case "messaging_unavailable":
                                                    failure = MessagingUnavailable.INSTANCE;
                                                    break;
                                                case "action_timed_out":
                                                    failure = ActionTimedOut.INSTANCE;
                                                    break;
                                                case "not_found":
                                                    failure = NotFound.INSTANCE;
                                                    break;
                                                case "message_queue_full":
                                                    failure = MessageQueueFull.INSTANCE;
                                                    break;
                                                default:
                                                    Requirements.fail("unknown MMS failure");
                                                    return null;
                                            }
                                            return new MmsSendRecord(intent, MmsSendState.Failed, failure);
                                        }
                                        Requirements.failArgument("Required value was null.");
                                        return null;
                                    }
                                    Requirements.fail("unknown MMS send stage");
                                    return null;
                                } else {
                                    Requirements.failArgument("Failed requirement.");
                                    return null;
                                }
                            } else {
                                Requirements.failArgument("Failed requirement.");
                                return null;
                            }
                        }
                    }
                    Requirements.failArgument("Failed requirement.");
                    return null;
                } else {
                    Requirements.failArgument("Failed requirement.");
                    return null;
                }
            } else {
                Requirements.failArgument("Failed requirement.");
                return null;
            }
        }
        Requirements.failArgument("Failed requirement.");
        return null;
    }

    /**
     * A missing key or a JSON null both lead to failIllegalStateObject with "missing " plus the
     * key.
     */
    public static String readString(JsonObject json, String key) {
        String value;
        JsonValue jsonvalue = (JsonValue) json.get(key);
        if (jsonvalue != null) {
            JsonPrimitive jsonobject = JsonElements.asPrimitive(jsonvalue);
            value = jsonobject instanceof JsonNull ? null : jsonobject.getContent();
            if (value != null) return value;
        }
        ComponentProvider.failIllegalStateObject("missing ".concat(key));
        return null;
    }

    /**
     * A value for which booleanOrNull gives null is treated like a missing key.
     */
    public static boolean readBoolean(JsonObject json, String key) {
        JsonValue value = (JsonValue) json.get(key);
        if (value != null) {
            Boolean currentValue = JsonElements.booleanOrNull(JsonElements.asPrimitive(value));
            if (currentValue != null) return currentValue;
        }
        ComponentProvider.failIllegalStateObject("missing ".concat(key));
        return false;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.getClass();
        // The CHECK constraints restate rules the code relies on: only the two stages, a failure
        // code exactly when failed, and the blob length bounds that toRecord tests.
        database.execSQL("CREATE TABLE mms_sends (\n    request_id TEXT PRIMARY KEY NOT NULL,\n    owner_user_id TEXT NOT NULL,\n    created_at TEXT NOT NULL,\n    submit_before TEXT NOT NULL,\n    stage TEXT NOT NULL CHECK (stage IN ('prepared','failed')),\n    failure_code TEXT,\n    protected_intent BLOB NOT NULL CHECK (length(protected_intent) BETWEEN 32 AND 220034),\n    CHECK ((stage = 'prepared' AND failure_code IS NULL) OR (stage = 'failed' AND failure_code IS NOT NULL))\n)");
        // Serves the owner filter used by listForUser.
        database.execSQL("CREATE INDEX mms_sends_owner_created ON mms_sends(owner_user_id, created_at, request_id)");
    }

    @Override
    public final void onConfigure(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.getClass();
        DatabasePragmas.configure(sqLiteDatabase);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.getClass();
        // Any version change fails the open instead of migrating.
        throw new IllegalStateException(("Unsupported MMS send migration from " + oldVersion + " to " + newVersion).toString());
    }

    /**
     * Entries are added with d and the finished object is taken from c; its string form is
     * returned as UTF-8 bytes. The keys written here must match requiredPayloadKeys exactly, and
     * each part must have exactly the keys in requiredPartKeys, or toRecord rejects the stored
     * row.
     */
    public static byte[] encodePayload(MmsSendIntent intent) {
        a1_2 payload = new a1_2(5);

        payload.d("device_id", JsonElements.primitiveOf(intent.deviceId));
        List recipients = intent.recipients;
        ArrayList recipientValues = new ArrayList();
        Iterator iterator = recipients.iterator();
        while (iterator.hasNext()) recipientValues.add(JsonElements.primitiveOf((String) iterator.next()));

        payload.d("recipients", new JsonArray(recipientValues));
        payload.d("subject", JsonElements.primitiveOf(intent.text));
        payload.d("priority", JsonElements.primitiveOf(intent.priority));
        Extensions.putBoolean(payload, "request_delivery_report", intent.deliveryReport);
        Extensions.putBoolean(payload, "request_read_report", intent.readReport);

        List parts = intent.parts;
        ArrayList partValues = new ArrayList();
        Iterator iterator2 = parts.iterator();
        while (iterator2.hasNext()) {
            MmsPartData part = (MmsPartData) iterator2.next();
            LinkedHashMap partMap = new LinkedHashMap();
            JsonBuilder.putString(part.mediaType, partMap, "media_type");
            JsonBuilder.putString(part.name, partMap, "name");

            // Raw part bytes become standard Base64 text so they fit in a JSON string.
            JsonPrimitive encoded = JsonElements.primitiveOf(Base64.getEncoder().encodeToString(part.data));
            encoded.getClass();
            partMap.put("data", encoded);
            partValues.add(new JsonObject(partMap));
        }

        payload.d("parts", new JsonArray(partValues));
        String json = payload.c().toString();
        return ByteUtils.utf8Bytes(json);
    }

    /**
     * Reads by position in columnNames order; every column except failure_code must be non-null,
     * and getClass throws a NullPointerException when one is null.
     */
    public static MmsSendRow readRow(Cursor cursor) {
        String s1 = cursor.getString(0);
        s1.getClass(); // Objects.requireNonNull()
        String s2 = cursor.getString(1);
        s2.getClass();
        String s3 = cursor.getString(2);
        s3.getClass();
        String s4 = cursor.getString(3);
        s4.getClass();
        String s5 = cursor.getString(4);
        s5.getClass();

        String s6 = cursor.getString(5); // nullable

        byte[] s7 = cursor.getBlob(6);
        s7.getClass();

        return new MmsSendRow(
                s1, s2, s3, s4, s5, s6, s7
        );
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
