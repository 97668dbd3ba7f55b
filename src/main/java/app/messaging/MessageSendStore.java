/*
 * Keeps pending outgoing text-message requests in a local SQLite table, one row per request, with
 * the device, destination, text and delivery-report flag sealed as AES-GCM ciphertext bound to the
 * owner and request ids. enqueue encodes the intent as JSON, encrypts it and inserts a "prepared"
 * row inside a transaction. findRecord and listForOwner read rows back through readRecord and then
 * decodeRecord, which decrypts, checks the JSON shape and rebuilds the intent with its stage and
 * failure. markFailed moves a row to "failed" with a code, and the delete methods remove rows per
 * request or per owner. enqueue, markFailed, listForOwner and both delete methods synchronize on
 * the store instance, so their database work does not interleave.
 */
package app.messaging;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.libversion.ComponentProvider;

import app.calling.Utils;

import builder.JsonBuilder;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import failure.ActionTimedOutFailure;
import failure.CachedContact;
import failure.ContactsResult;
import failure.DeviceOfflineFailure;
import failure.MessageQueueFullFailure;
import failure.MessagingUnavailableFailure;
import failure.NotFoundFailure;
import failure.OfflineFailure;
import failure.RequestConflictFailure;
import failure.SecureConnectionFailure;
import failure.SessionExpiredFailure;
import failure.SyncDone;

import errors.Logger2;

import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.EmptyItems;

import lists.ItemList;
import lists.ListCursor;

import pragmas.DatabasePragmas;

import json.JsonBoolean;
import json.JsonCodec;
import json.JsonCodec2;
import json.JsonMap;
import json.JsonNullValue;
import json.JsonScalar;
import json.JsonValue;

import lang.Equality;

import common.CollectionBuilders;

import resources.ResourceUtils;

import text.ByteUtils;

public final class MessageSendStore extends SQLiteOpenHelper {

    /**
     * readRecord reads these columns by position 0 to 6, so this order and that method must change
     * together.
     */
    public static final String[] messageColumns = {
            "request_id", "owner_user_id", "created_at", "submit_before", "stage", "failure_code", "protected_intent"
    };

    /**
     * The exact key set a decrypted payload must have; decodeRecord compares it as a set, so a
     * missing or extra key fails.
     */
    public static final Set payloadKeys = CollectionUtils.toSet(new String[]{
            "device_id", "destination", "text", "request_delivery_report"
    });

    /**
     * Encryption and decryption go through static MessageCrypto methods; this instance is only
     * null-checked before those calls.
     */
    public final MessageCrypto protector;
    public final JsonCodec codec;

    public MessageSendStore(Application application) {
        // Opens "message-sends.db" at schema version 1, and onUpgrade refuses any other version;
        // write-ahead logging lets reads run alongside a write.
        super(application.getApplicationContext(), "message-sends.db", null, 1);
        this.protector = new MessageCrypto();
        this.codec = JsonCodec.DEFAULT;
        setWriteAheadLoggingEnabled(true);
    }

    /**
     * Builds the plaintext as a JSON object holding the four payloadKeys, with the delivery report
     * as a JSON boolean, then encodes it as UTF-8; decodeRecord expects exactly this key set.
     */
    public static byte[] encodePayload(MessageSendIntent intent) {
        LinkedHashMap map = new LinkedHashMap();
        JsonBuilder.putString(intent.deviceId, map, "device_id");
        JsonBuilder.putString(intent.destination, map, "destination");
        JsonBuilder.putString(intent.text, map, "text");
        map.put("request_delivery_report", new JsonBoolean(intent.deliveryReport, false));
        return ByteUtils.utf8Bytes(new JsonMap(map).toString());
    }

    /**
     * Returns the key's scalar content when the key is present, not JSON null and has non-null
     * content; every other case falls through to failIllegalStateObject with "missing <key>".
     */
    public static String requireString(JsonMap jsonObject, String key) {
        JsonValue jsonValue = (JsonValue) jsonObject.get(key);
        String value = null;
        if (jsonValue != null) {
            JsonScalar scalar = JsonCodec2.asScalar(jsonValue);
            if (!(scalar instanceof JsonNullValue)) {
                value = scalar.content();
            }
            if (value != null) {
                return value;
            }
        }
        ComponentProvider.failIllegalStateObject("missing ".concat(key));
        return null;
    }

    /**
     * Maps the current cursor row in messageColumns order; every column except failure_code must
     * be non-null, matching the NOT NULL columns of the schema.
     */
    public static MessageSendRow readRecord(Cursor cursor) {
        return new MessageSendRow(
                Objects.requireNonNull(cursor.getString(0)),
                Objects.requireNonNull(cursor.getString(1)),
                Objects.requireNonNull(cursor.getString(2)),
                Objects.requireNonNull(cursor.getString(3)),
                Objects.requireNonNull(cursor.getString(4)),
                cursor.getString(5),
                Objects.requireNonNull(cursor.getBlob(6))
        );
    }

    public final void deleteByOwner(String ownerUserId) {
        ownerUserId.getClass();
        synchronized (this) {
            // Ids that fail isValidId are rejected before the database is touched.
            if (!CollectionBuilders.isValidId(ownerUserId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            getWritableDatabase().delete("message_sends", "owner_user_id = ?", new String[]{ownerUserId});
        }
    }

    /**
     * Reverses enqueue: it parses both timestamps, validates the ids, decrypts the blob with the
     * owner and request ids as associated data, checks the JSON, then maps stage and failure_code
     * to a MessageSendResult. Failed checks are reported through Logger2 and followed by a null
     * return, while crypto errors such as a tag mismatch propagate as the declared exceptions.
     */
    public final MessageSendResult decodeRecord(MessageSendRow messageSendRow) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Instant createdAt = Instant.parse(messageSendRow.createdAt);
        Instant submitBefore = Instant.parse(messageSendRow.submitBefore);
        String ownerUserId = messageSendRow.ownerUserId;
        String requestId = messageSendRow.requestId;
        byte[] protectedIntent = messageSendRow.protectedIntent;
        this.protector.getClass();
        if (!CollectionBuilders.isValidId(ownerUserId)) {
            Logger2.failArgument("Failed requirement.");
            return null;
        } else if (!CollectionBuilders.isValidId(requestId)) {
            Logger2.failArgument("Failed requirement.");
            return null;
        } else {
            // Layout: version byte, nonce length, nonce, AES-GCM ciphertext.
            int length = protectedIntent.length;
            // Worked bounds: 2 header bytes, at most 16 nonce bytes, a 16-byte tag and at most
            // 70000 plaintext bytes give 70034 bytes, hence the exclusive 70035 here and the
            // table's CHECK of 32 to 70034.
            if (32 <= length && length < 70035) {
                // Only format version 1 is accepted.
                if (protectedIntent[0] != 1) {
                    Logger2.failArgument("Failed requirement.");
                    return null;
                }
                // Masking reads the length byte as unsigned, giving 0 to 255 rather than a
                // negative value.
                int nonceLength = protectedIntent[1] & 255;
                // The blob must be longer than the 2 header bytes, the nonce and the 16-byte tag
                // together; with a 12-byte nonce it must exceed 30 bytes, and the ciphertext then
                // runs from offset 14 to the end.
                if (12 <= nonceLength && nonceLength < 17 && protectedIntent.length > nonceLength + 18) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // The tag is 128 bits. The nonce starts after the two header bytes.
                    cipher.init(Cipher.DECRYPT_MODE, MessageCrypto.getMessageKey(), new GCMParameterSpec(128, CollectionUtils.copyOfRange(protectedIntent, 2, nonceLength + 2)));
                    // The associated data binds the ciphertext to this owner and request id, so a
                    // blob moved to another row fails tag verification in doFinal.
                    cipher.updateAAD(ByteUtils.utf8Bytes("com.example.simforwarder/message-send/v1/" + ownerUserId + "/" + requestId));
                    byte[] plaintext = cipher.doFinal(CollectionUtils.copyOfRange(protectedIntent, nonceLength + 2, protectedIntent.length));
                    int plaintextLength = plaintext.length;
                    // Plaintext must be 2 to 70000 bytes; "{}" is the shortest JSON object text.
                    if (2 <= plaintextLength && plaintextLength < 70001) {
                        JsonMap jsonObject = Utils.decodeJson(plaintext, this.codec);
                        // Because the key sets are compared as sets, key order does not matter but
                        // any extra or missing key fails.
                        if (!Equality.areEqual(jsonObject.content.keySet(), payloadKeys)) {
                            Logger2.failArgument("Failed requirement.");
                            return null;
                        }
                        String deviceId = requireString(jsonObject, "device_id");
                        String destination = requireString(jsonObject, "destination");
                        String text = requireString(jsonObject, "text");
                        JsonValue jsonValue = (JsonValue) jsonObject.get("request_delivery_report");
                        // An absent or non-boolean value yields null and is reported below as a
                        // missing delivery report request.
                        Boolean requestReport = jsonValue != null ? JsonCodec2.booleanOrNull(JsonCodec2.asScalar(jsonValue)) : null;
                        if (requestReport != null) {
                            boolean booleanValue = requestReport.booleanValue();
                            createdAt.getClass();
                            submitBefore.getClass();
                            // The intent is rebuilt from the ids in the row, not from the payload,
                            // which holds only the four payload keys.
                            MessageSendIntent messageSendIntent = new MessageSendIntent(ownerUserId, requestId, deviceId, destination, text, booleanValue, createdAt, submitBefore);
                            String stage = messageSendRow.stage;
                            // Prepared rows carry no failure, matching the schema rule that
                            // failure_code is null for them.
                            if (stage.equals("prepared")) {
                                return new MessageSendResult(messageSendIntent, MessageSendState.Prepared, null);
                            }
                            if (stage.equals("failed")) {
                                String failureCode = messageSendRow.failureCode;
                                if (failureCode != null) {
                                    CachedContact failure = null;
                                    // Each known code string maps to one failure singleton; an
                                    // unrecognized code is reported as an unknown failure.
                                    switch (failureCode) {
                                        case "action_timed_out":
                                            failure = ActionTimedOutFailure.INSTANCE;
                                            break;
                                        case "device_offline":
                                            failure = DeviceOfflineFailure.INSTANCE;
                                            break;
                                        case "not_found":
                                            failure = NotFoundFailure.INSTANCE;
                                            break;
                                        case "session_expired":
                                            failure = SessionExpiredFailure.INSTANCE;
                                            break;
                                        case "offline":
                                            failure = OfflineFailure.INSTANCE;
                                            break;
                                        case "service_unavailable":
                                            failure = SyncDone.INSTANCE;
                                            break;
                                        case "invalid_response":
                                            failure = ContactsResult.INSTANCE;
                                            break;
                                        case "secure_connection":
                                            failure = SecureConnectionFailure.INSTANCE;
                                            break;
                                        case "request_conflict":
                                            failure = RequestConflictFailure.INSTANCE;
                                            break;
                                        case "message_queue_full":
                                            failure = MessageQueueFullFailure.INSTANCE;
                                            break;
                                        case "messaging_unavailable":
                                            failure = MessagingUnavailableFailure.INSTANCE;
                                            break;
                                        default:
                                            Logger2.failState("unknown message send failure");
                                            return null;
                                    }
                                    return new MessageSendResult(messageSendIntent, MessageSendState.Failed, failure);
                                }
                                // A failed row without a code breaks the schema rule and is
                                // reported here.
                                Logger2.failArgument("Required value was null.");
                                return null;
                            }
                            Logger2.failState("unknown message send stage");
                            return null;
                        }
                        Logger2.failState("missing delivery report request");
                        return null;
                    }
                    Logger2.failArgument("Failed requirement.");
                    return null;
                }
                Logger2.failArgument("Failed requirement.");
                return null;
            }
            Logger2.failArgument("Failed requirement.");
            return null;
        }
    }

    /**
     * Requires an existing row that decodes, sets stage to failed with the code from
     * ResourceUtils.failureCode, requires exactly one updated row, then reads the row back and
     * decodes it again.
     */
    public final void markFailed(String ownerUserId, String requestId, CachedContact failure) {
        requestId.getClass();
        synchronized (this) {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.getClass();
            // findRecord decodes the row, so a row that cannot be decrypted stops the update
            // before anything is written.
            if (findRecord(writableDatabase, ownerUserId, requestId) == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                ContentValues contentValues = new ContentValues(2);
                contentValues.put("stage", "failed");
                contentValues.put("failure_code", ResourceUtils.failureCode(failure));
                // Both ids are matched and request_id is the primary key, so any count other than
                // 1 means the row changed between the lookup and the update.
                if (writableDatabase.update("message_sends", contentValues, "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId}) != 1) {
                    throw new IllegalStateException("Check failed.");
                } else if (findRecord(writableDatabase, ownerUserId, requestId) != null) {
                    return;
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
        }
    }

    public final List listForOwner(String ownerUserId) {
        ownerUserId.getClass();
        synchronized (this) {
            if (!CollectionBuilders.isValidId(ownerUserId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SQLiteDatabase writableDatabase = getWritableDatabase();
            // Sorts by created_at with 'Z' removed, breaks ties on request_id and caps the result
            // at 32 rows, the same per-owner limit that enqueue enforces.
            Cursor query = writableDatabase.query("message_sends", messageColumns, "owner_user_id = ?", new String[]{ownerUserId}, null, null, "replace(created_at, 'Z', ''), request_id", "32");
            ItemList records;
            try {
                ItemList listBuilder = CollectionBuilders.newList();
                while (query.moveToNext()) {
                    listBuilder.add(readRecord(query));
                }
                records = CollectionBuilders.build(listBuilder);
            } catch (Throwable th) {
                ResourceUtils.closeFinally(query, th);
                throw th;
            }
            // The cursor is closed before decoding, so decryption work does not hold it open.
            query.close();
            try {
                // Sizes the list to the number of records, or 10 when the size is not known.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(records, 10));
                ListCursor listCursor = (ListCursor) records.listIterator(0);
                while (listCursor.hasNext()) {
                    arrayList.add(decodeRecord((MessageSendRow) listCursor.next()));
                }
                return arrayList;
            } catch (Exception unused) {
                writableDatabase.delete("message_sends", "owner_user_id = ?", new String[]{ownerUserId});
                return EmptyItems.INSTANCE;
            }
        }
    }

    /**
     * Requests are idempotent by request id: an existing row that equals a prepared result for
     * this intent is returned, and any other existing row is a conflict. A new row is checked
     * against a cap of 32 per owner, encrypted and inserted in one transaction, then read back
     * after commit.
     */
    public final MessageSendResult enqueue(MessageSendIntent messageSendIntent) {
        synchronized (this) {
            SQLiteDatabase database = getWritableDatabase();
            database.getClass();
            // The lookup, count and insert share one transaction, so an exception at any step
            // leaves no new row.
            database.beginTransaction();
            MessageSendResult existing;
            try {
                existing = findRecord(database, messageSendIntent.ownerUserId, messageSendIntent.requestId);
                if (existing == null) {
                    Cursor rawQuery = database.rawQuery("SELECT COUNT(*) FROM message_sends WHERE owner_user_id = ?", new String[]{messageSendIntent.ownerUserId});
                    int pendingCount;
                    try {
                        // COUNT(*) always yields one row, so an empty cursor is treated as a
                        // broken state.
                        if (!rawQuery.moveToFirst()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        pendingCount = rawQuery.getInt(0);
                    } catch (Throwable th) {
                        ResourceUtils.closeFinally(rawQuery, th);
                        throw th;
                    }
                    rawQuery.close();
                    // Example: with 32 rows already stored for the owner, the 33rd is refused;
                    // failed rows count too, because the query does not filter on stage.
                    if (pendingCount >= 32) {
                        throw new IllegalArgumentException("too many pending messages");
                    }
                    ContentValues contentValues = new ContentValues(7);
                    MessageCrypto messageCrypto = this.protector;
                    String ownerUserId = messageSendIntent.ownerUserId;
                    String requestId = messageSendIntent.requestId;
                    byte[] payload = encodePayload(messageSendIntent);
                    messageCrypto.getClass();
                    contentValues.put("request_id", messageSendIntent.requestId);
                    contentValues.put("owner_user_id", messageSendIntent.ownerUserId);
                    contentValues.put("created_at", messageSendIntent.createdAt.toString());
                    contentValues.put("submit_before", messageSendIntent.expiresAt.toString());
                    contentValues.put("stage", "prepared");
                    contentValues.putNull("failure_code");
                    // encryptMessage receives the same owner and request ids that decodeRecord
                    // later uses as associated data, so the two must agree on the blob layout.
                    contentValues.put("protected_intent", MessageCrypto.encryptMessage(ownerUserId, requestId, payload));
                    // insertOrThrow throws on constraint violations, such as a request_id already
                    // stored under another owner or a blob length outside 32 to 70034.
                    if (database.insertOrThrow("message_sends", null, contentValues) != -1) {
                        database.setTransactionSuccessful();
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                } else if (!existing.equals(new MessageSendResult(messageSendIntent, MessageSendState.Prepared, null))) {
                    throw new IllegalArgumentException("message request conflicts with an existing local operation");
                }
            } catch (Throwable th2) {
                // Ending without setTransactionSuccessful rolls back any insert made in this
                // transaction.
                database.endTransaction();
                throw sneakyThrow(th2);
            }
            database.endTransaction();
            if (existing != null) {
                return existing;
            }
            // The read-back decodes the stored row, so the caller receives what decodeRecord
            // rebuilds from the encrypted blob.
            MessageSendResult stored = findRecord(database, messageSendIntent.ownerUserId, messageSendIntent.requestId);
            if (stored != null) {
                return stored;
            }
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase database) {
        database.getClass();
        DatabasePragmas.applyPragmas(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        database.getClass();
        // The CHECK constraints mirror decodeRecord: stage is prepared or failed, failure_code is
        // set exactly when stage is failed, and the blob is 32 to 70034 bytes.
        database.execSQL("CREATE TABLE message_sends (\n    request_id TEXT PRIMARY KEY NOT NULL,\n    owner_user_id TEXT NOT NULL,\n    created_at TEXT NOT NULL,\n    submit_before TEXT NOT NULL,\n    stage TEXT NOT NULL CHECK (stage IN ('prepared','failed')),\n    failure_code TEXT,\n    protected_intent BLOB NOT NULL CHECK (length(protected_intent) BETWEEN 32 AND 70034),\n    CHECK ((stage = 'prepared' AND failure_code IS NULL) OR (stage = 'failed' AND failure_code IS NOT NULL))\n)");
        // Serves owner lookups in listForOwner.
        database.execSQL("CREATE INDEX message_sends_owner_created ON message_sends(owner_user_id, created_at, request_id)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.getClass();
        // Version 1 is the only schema, so any version change throws instead of migrating or
        // dropping data.
        throw new IllegalStateException(("Unsupported message send migration from " + oldVersion + " to " + newVersion).toString());
    }

    public final MessageSendResult findRecord(SQLiteDatabase database, String ownerUserId, String requestId) {
        // Both ids must match, so a request id stored under another owner is not found here; the
        // limit of 1 reads at most one row.
        Cursor query = database.query("message_sends", messageColumns, "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId}, null, null, null, "1");
        MessageSendResult result;
        try {
            // Decoding errors close the cursor with the error attached and are then rethrown,
            // including checked crypto exceptions, through sneakyThrow.
            result = query.moveToFirst() ? decodeRecord(readRecord(query)) : null;
        } catch (Throwable th) {
            ResourceUtils.closeFinally(query, th);
            throw sneakyThrow(th);
        }
        query.close();
        return result;
    }

    public final void deleteRequest(String ownerUserId, String requestId) {
        ownerUserId.getClass();
        requestId.getClass();
        synchronized (this) {
            // Deleting a row that does not exist is not an error; delete simply affects zero rows.
            if (!CollectionBuilders.isValidId(ownerUserId) || !CollectionBuilders.isValidId(requestId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            getWritableDatabase().delete("message_sends", "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId});
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable leaves unchanged
        // without a throws clause, and the RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
