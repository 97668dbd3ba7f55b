/*
 * Keeps each owner's pending call operations in a local SQLite table, where a row moves from a
 * prepared phase, holding an AES-GCM encrypted blob with the destination, digits and lease id, to
 * a submitted phase, which drops the blob and stores the server's view of the call. insertPrepared
 * creates a row or returns an identical existing one, recordSubmission overwrites it with a server
 * CallAction after checking it against the stored intent and any earlier server state, and
 * requestDialCancel flags dial rows. Reads go through findByRequest and readStoredCall, which
 * decrypt and validate each row and yield null for rows that fail. Every mutating method is
 * synchronized on the instance, and multi-step writes run inside one transaction.
 */
package app.fenlavik;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.calling.CallAction;

import builders.CollectionBuilders;

import collections.CollectionUtils;

import diagnostics.Logger2;

import equality.Equality;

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
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import json.JsonCodec;
import json.JsonCodec2;
import json.JsonMap;
import json.JsonNullValue;
import json.JsonScalar;
import json.JsonValue;

import lists.GrowableList;

import persistence.DatabasePragmas;

import resources.Closeables;

import result.Failure;

import text.ByteUtils;
import text.TextPattern;

import validation.Bounds;

public final class CallOperationDatabase extends SQLiteOpenHelper {
    /**
     * Upper bound on deadline minus createdAt in isConsistent: a deadline exactly 2 minutes after
     * creation passes, one nanosecond later fails.
     */
    public static final Duration maxCallAge = Duration.ofMinutes(2);
    /**
     * Same set as the action CHECK constraint in onCreate, so an action rejected here could not be
     * stored anyway.
     */
    public static final Set validActions = CollectionUtils.setOf(new String[]{"dial", "answer", "reject", "hangup", "dtmf"});
    /**
     * Once a server action reaches one of these states, isValidTransition only lets it repeat
     * unchanged, with expired as the single exception.
     */
    public static final Set terminalStates = CollectionUtils.setOf(new String[]{"rejected", "completed", "expired", "unknown"});
    /**
     * The only states an expired action may move on to.
     */
    public static final Set statesAfterExpired = CollectionUtils.setOf(new String[]{"rejected", "completed", "unknown"});
    /**
     * Lower-case letters, digits and underscore, 1 to 64 characters; "action_timed_out" matches,
     * "Timeout" does not.
     */
    public static final TextPattern errorCodePattern = new TextPattern("^[a-z0-9_]{1,64}$");
    /**
     * Whitelist for keys in the decrypted intent JSON; decryptIntent drops a row whose JSON has
     * any other key.
     */
    public static final Set intentKeys = CollectionUtils.setOf(new String[]{"destination", "digits", "lease_id"});
    /**
     * readStoredCall reads these by position (9 is protected_intent, 17 is dial_cancel_requested),
     * so reordering this array breaks every read.
     */
    public static final String[] columns = {"request_id", "owner_user_id", "device_id", "action", "call_id", "expected_revision", "created_at", "submit_before", "phase", "protected_intent", "server_call_id", "server_state", "server_error_code", "server_created_at", "server_deadline", "server_receipt_at", "server_completed_at", "dial_cancel_requested"};
    public final CallIntentCipher cipher;
    public final JsonCodec jsonParser;

    public CallOperationDatabase(Application application) {
        // Schema version 2; onUpgrade knows only the step from 1 to 2.
        super(application.getApplicationContext(), "call-operations.db", null, 2);
        this.cipher = new CallIntentCipher();
        this.jsonParser = JsonCodec.Default;
        // With write-ahead logging, reads through getReadableDatabase can run while a write
        // transaction is open.
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public final void onConfigure(SQLiteDatabase database) {
        // The getClass calls here and below serve only as null checks that throw
        // NullPointerException.
        database.getClass();
        // Android runs onConfigure on every open, before onCreate or onUpgrade, so these settings
        // hold for both.
        DatabasePragmas.configure(database);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.getClass();
        // The table CHECK ties phase to content: prepared rows must carry the blob and no server
        // fields, submitted rows the reverse. The 1 to 560 byte limit on the blob matches the
        // length check in insertPrepared.
        database.execSQL("CREATE TABLE call_operations (\n    request_id TEXT PRIMARY KEY NOT NULL,\n    owner_user_id TEXT NOT NULL,\n    device_id TEXT NOT NULL,\n    action TEXT NOT NULL CHECK (action IN ('dial','answer','reject','hangup','dtmf')),\n    call_id TEXT,\n    expected_revision INTEGER CHECK (expected_revision IS NULL OR expected_revision > 0),\n    created_at TEXT NOT NULL,\n    submit_before TEXT NOT NULL,\n    phase TEXT NOT NULL CHECK (phase IN ('prepared','submitted')),\n    protected_intent BLOB,\n    server_call_id TEXT,\n    server_state TEXT,\n    server_error_code TEXT,\n    server_created_at TEXT,\n    server_deadline TEXT,\n    server_receipt_at TEXT,\n    server_completed_at TEXT,\n    dial_cancel_requested INTEGER NOT NULL DEFAULT 0\n        CHECK (dial_cancel_requested IN (0, 1)),\n    CHECK (\n        (phase = 'prepared' AND protected_intent IS NOT NULL AND server_call_id IS NULL AND server_state IS NULL) OR\n        (phase = 'submitted' AND protected_intent IS NULL AND server_call_id IS NOT NULL AND server_state IS NOT NULL)\n    ),\n    CHECK (protected_intent IS NULL OR length(protected_intent) BETWEEN 1 AND 560)\n)");
        // This index serves the owner's list and the per-owner count.
        database.execSQL("CREATE INDEX call_operations_owner_created ON call_operations(owner_user_id, created_at, request_id)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.getClass();
        // Any other version pair goes to Logger2.unsupportedMigration and no ALTER is run.
        if (oldVersion == 1 && newVersion == 2) {
            // Existing rows take the DEFAULT 0, so none start with a pending cancel.
            database.execSQL("ALTER TABLE call_operations ADD COLUMN dial_cancel_requested INTEGER NOT NULL DEFAULT 0 CHECK (dial_cancel_requested IN (0, 1))");
        } else {
            Logger2.unsupportedMigration("Unsupported call operation migration from ", oldVersion, newVersion);
        }
    }

    public final synchronized void deleteAllForOwner(String ownerUserId) {
        ownerUserId.getClass();
        // Ids that Bounds.isValidId refuses never reach the delete.
        if (!Bounds.isValidId(ownerUserId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        getWritableDatabase().delete("call_operations", "owner_user_id = ?", new String[]{ownerUserId});
    }

    public final synchronized StoredCallOperation insertPrepared(CallOperationIntent callIntent) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] protectedIntent;
        // A prepared row must hold a blob by the table CHECK, so intents without protected fields
        // are refused up front.
        if (!callIntent.hasProtectedIntent) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.getClass();
        // Lookup, count check and insert commit together; any exception skips
        // setTransactionSuccessful and rolls the transaction back.
        writableDatabase.beginTransaction();
        StoredCallOperation result = null;
        try {
            // A repeated call for the same request is idempotent only if it matches the stored row
            // exactly; otherwise it is a conflict.
            StoredCallOperation stored = findByRequest(writableDatabase, callIntent.ownerUserId, callIntent.requestId);
            if (stored == null) {
                Cursor rawQuery = writableDatabase.rawQuery("SELECT COUNT(*) FROM call_operations WHERE owner_user_id = ?", new String[]{callIntent.ownerUserId});
                int count;
                try {
                    if (!rawQuery.moveToFirst()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    count = rawQuery.getInt(0);
                } catch (Throwable th) {
                    Closeables.closeWithCause(rawQuery, th);
                    throw th;
                }
                rawQuery.close();
                // At most 32 rows per owner across both phases: with 32 stored, the next new
                // request fails.
                if (count >= 32) {
                    throw new IllegalArgumentException("too many pending call operations");
                }
                // LinkedHashMap keeps keys in insertion order, and null fields are left out
                // instead of being written as JSON null, which decryptIntent reads back as null.
                Map map = new LinkedHashMap();
                String destination = callIntent.destination;
                if (destination != null) {
                    map.put("destination", JsonCodec2.primitive(destination));
                }
                String digits = callIntent.digits;
                if (digits != null) {
                    map.put("digits", JsonCodec2.primitive(digits));
                }
                String leaseId = callIntent.leaseId;
                if (leaseId != null) {
                    map.put("lease_id", JsonCodec2.primitive(leaseId));
                }
                // decryptIntent authenticates with associated data built from this owner and
                // request id, so a blob moved to another row fails to decrypt.
                protectedIntent = CallIntentCipher.encrypt(callIntent.ownerUserId, callIntent.requestId, ByteUtils.encodeUtf8(new JsonMap(map).toString()));
                // Mirrors the table CHECK: a blob of 561 bytes or more, or an empty one, is
                // refused here before the insert.
                if (1 > protectedIntent.length || protectedIntent.length >= 561) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ContentValues contentValues = new ContentValues(10);
                contentValues.put("request_id", callIntent.requestId);
                contentValues.put("owner_user_id", callIntent.ownerUserId);
                contentValues.put("device_id", callIntent.deviceId);
                contentValues.put("action", callIntent.action);
                String callId = callIntent.callId;
                if (callId != null) {
                    contentValues.put("call_id", callId);
                }
                Long expectedRevision = callIntent.expectedRevision;
                if (expectedRevision != null) {
                    contentValues.put("expected_revision", expectedRevision);
                }
                contentValues.put("created_at", callIntent.createdAt.toString());
                contentValues.put("submit_before", callIntent.submitBefore.toString());
                contentValues.put("phase", "prepared");
                contentValues.put("protected_intent", protectedIntent);
                // insertOrThrow already throws on a constraint failure; the -1 test catches any
                // other failed insert.
                if (writableDatabase.insertOrThrow("call_operations", null, contentValues) == -1) {
                    throw new IllegalStateException("Check failed.");
                }
            } else if (stored.equals(new StoredCallOperation(callIntent, CallPhase.Prepared, null, false))) {
                result = stored;
            } else {
                throw new IllegalArgumentException("call request conflicts with an existing local operation");
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
        // After a fresh insert the row is read back outside the transaction, so the caller gets
        // the decrypted, validated form.
        if (result == null) {
            // Null here means readStoredCall discarded the row it just wrote.
            result = findByRequest(writableDatabase, callIntent.ownerUserId, callIntent.requestId);
            if (result == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return result;
    }

    /**
     * Not synchronized; callers pass their own database and hold the lock. Returns null when no
     * row matches or when readStoredCall discards it.
     */
    public final StoredCallOperation findByRequest(SQLiteDatabase database, String ownerUserId, String requestId) {
        try {
            Cursor query = database.query("call_operations", columns, "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId}, null, null, null, "1");
            StoredCallOperation storedCallOperation;
            try {
                // LIMIT 1 and the primary key on request_id leave at most one row.
                storedCallOperation = !query.moveToFirst() ? null : readStoredCall(query);
            } catch (Throwable th) {
                Closeables.closeWithCause(query, th);
                throw th;
            }
            query.close();

            return storedCallOperation;
        } catch (Throwable th) {
            // The crypto checked exceptions from readStoredCall leave here unchecked.
            throw sneakyThrow(th);
        }
    }

    public final synchronized void deleteRequest(String ownerUserId, String requestId) {
        if (!Bounds.isValidId(ownerUserId) || !Bounds.isValidId(requestId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        getWritableDatabase().delete("call_operations", "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, requestId});
    }

    /**
     * Returns null when the request is missing or is not a dial; the flag is written only once,
     * and later calls just reread the row.
     */
    public final synchronized StoredCallOperation requestDialCancel(String ownerUserId, String requestId) {
        StoredCallOperation result;
        if (!Bounds.isValidId(ownerUserId) || !Bounds.isValidId(requestId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.getClass();
        StoredCallOperation stored = findByRequest(writableDatabase, ownerUserId, requestId);
        result = null;
        if (stored != null && Equality.areEqual(stored.intent.action, "dial")) {
            if (!stored.dialCancellationRequested) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("dial_cancel_requested", 1);
                // The action = 'dial' clause repeats the check above in SQL; exactly one row must
                // change.
                if (writableDatabase.update("call_operations", contentValues, "owner_user_id = ? AND request_id = ? AND action = 'dial'", new String[]{ownerUserId, requestId}) != 1) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            result = findByRequest(writableDatabase, ownerUserId, requestId);
            if (result == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return result;
    }

    public final synchronized StoredCallOperation recordSubmission(String ownerUserId, CallAction callAction) {
        CallAction action;
        ownerUserId.getClass();
        callAction.getClass();
        // The incoming action must satisfy isConsistent on its own before the database is touched.
        if (!Bounds.isValidId(ownerUserId) || !isConsistent(callAction)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.getClass();
        writableDatabase.beginTransaction();
        boolean consistent = false;
        try {
            StoredCallOperation stored = findByRequest(writableDatabase, ownerUserId, callAction.requestId);
            if (stored == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // For a submitted row the new action must match the intent and be a legal step from
            // the stored server action.
            if (stored.phase == CallPhase.Submitted) {
                CallAction storedAction = stored.server;
                if (storedAction == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (matchesRequest(stored.intent, callAction) && isValidTransition(storedAction, callAction)) {
                    consistent = true;
                }
                // receiptAt and completedAt are filled from the incoming action only while the
                // stored one is null. Example: stored receipt at 12:00:00.0000005 and incoming
                // 12:00:00.000001 pass the one-microsecond check, and the stored value is kept.
                if (consistent) {
                    // Server timestamps already stored win over the incoming ones.
                    action = new CallAction(callAction.requestId, callAction.deviceId, callAction.callId, callAction.action, callAction.state, callAction.errorCode, storedAction.createdAt, storedAction.deadline, storedAction.receiptAt == null ? callAction.receiptAt : storedAction.receiptAt, storedAction.completedAt == null ? callAction.completedAt : storedAction.completedAt);
                } else {
                    throw new IllegalArgumentException("call action changed inconsistently");
                }
            } else if (matchesRequest(stored.intent, callAction)) {
                action = callAction;
            } else {
                throw new IllegalArgumentException("call action does not match prepared intent");
            }
            // toContentValues sets phase submitted and nulls the blob together, which the table
            // CHECK requires.
            if (writableDatabase.update("call_operations", toContentValues(action), "owner_user_id = ? AND request_id = ?", new String[]{ownerUserId, callAction.requestId}) != 1) {
                throw new IllegalStateException("Check failed.");
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }

        // Read back after commit so the result has gone through readStoredCall's validation.
        StoredCallOperation result = findByRequest(writableDatabase, ownerUserId, callAction.requestId);
        if (result == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return result;
    }

    public final synchronized GrowableList listForOwner(String ownerUserId) {
        try {
            GrowableList operations;
            ownerUserId.getClass();
            if (!Bounds.isValidId(ownerUserId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Removing the Z makes whole-second times sort before fractional ones: "12:00:05Z"
            // would sort after "12:00:05.5Z" since '.' is below 'Z', while "12:00:05" is a prefix
            // of "12:00:05.5". LIMIT 32 matches the per-owner cap.
            Cursor query = getReadableDatabase().query("call_operations", columns, "owner_user_id = ?", new String[]{ownerUserId}, (String) null, (String) null, "replace(created_at, 'Z', ''), request_id", "32");
            try {
                GrowableList builder = CollectionBuilders.newList();
                while (query.moveToNext()) {
                    StoredCallOperation operation = readStoredCall(query);
                    // Rows that readStoredCall rejects are skipped, so the list can be shorter
                    // than the row count.
                    if (operation != null) {
                        builder.add(operation);
                    }
                }
                operations = CollectionBuilders.build(builder);
            } catch (Throwable th) {
                Closeables.closeWithCause(query, th);
                throw th;
            }
            query.close();

            return operations;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null rather than throwing for rows with a bad phase, missing server fields, an
     * invalid action or a failed decryptIntent check. Instant.parse errors and crypto exceptions
     * still propagate.
     */
    public final StoredCallOperation readStoredCall(Cursor cursor) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        boolean dialCancelRequested;
        CallPhase callPhase;
        CallAction callAction;
        String requestId = cursor.getString(0);
        String ownerUserId = cursor.getString(1);
        // Submitted rows have no blob, so they get empty sensitive fields.
        byte[] blob = cursor.isNull(9) ? null : cursor.getBlob(9);

        Sensitive sensitive = blob == null ? new Sensitive(null, null, null) : decryptIntent(ownerUserId, requestId, blob);
        if (sensitive == null) {
            return null;
        }

        // hasProtectedIntent is true exactly when a blob was stored, which keeps insertPrepared's
        // equality test consistent with what is read back.
        CallOperationIntent callIntent = new CallOperationIntent(ownerUserId, requestId, cursor.getString(2), cursor.getString(3), getNullableString(cursor, 4), cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)), sensitive.destination, sensitive.digits, sensitive.leaseId, Instant.parse(cursor.getString(6)), Instant.parse(cursor.getString(7)), blob != null);
        String phase = cursor.getString(8);
        if (Equality.areEqual(phase, "prepared")) {
            callPhase = CallPhase.Prepared;
        } else if (Equality.areEqual(phase, "submitted")) {
            callPhase = CallPhase.Submitted;
        } else {
            Logger2.illegalState("unknown local call phase");
            return null;
        }
        if (callPhase == CallPhase.Prepared) {
            callAction = null;
        } else {
            String serverCallId = getNullableString(cursor, 10);
            if (serverCallId == null) {
                Logger2.illegalArgument("Required value was null.");
                return null;
            }
            String serverState = getNullableString(cursor, 11);
            if (serverState == null) {
                Logger2.illegalArgument("Required value was null.");
                return null;
            }
            String errorCode = getNullableString(cursor, 12);
            String createdAtText = getNullableString(cursor, 13);
            if (createdAtText == null) {
                Logger2.illegalArgument("Required value was null.");
                return null;
            }
            Instant createdAt = Instant.parse(createdAtText);
            createdAt.getClass();
            String deadlineText = getNullableString(cursor, 14);
            if (deadlineText == null) {
                Logger2.illegalArgument("Required value was null.");
                return null;
            }
            Instant deadline = Instant.parse(deadlineText);
            deadline.getClass();
            String receiptAtText = getNullableString(cursor, 15);
            Instant receiptAt = receiptAtText != null ? Instant.parse(receiptAtText) : null;
            String completedAtText = getNullableString(cursor, 16);
            Instant completedAt = completedAtText != null ? Instant.parse(completedAtText) : null;
            callAction = new CallAction(requestId, callIntent.deviceId, serverCallId, callIntent.action, serverState, errorCode, createdAt, deadline, receiptAt, completedAt);
        }

        // Submitted rows are validated again on read, so a row edited outside these methods is
        // dropped rather than returned.
        if (callAction != null && (!matchesRequest(callIntent, callAction) || !isConsistent(callAction))) {
            Logger2.illegalArgument("invalid persisted call action");
            return null;
        }
        // Only the value 1 counts as requested; the column CHECK allows just 0 or 1.
        if (cursor.getInt(17) == 1) {
            dialCancelRequested = true;
        } else {
            dialCancelRequested = false;
        }
        return new StoredCallOperation(callIntent, callPhase, callAction, dialCancelRequested);
    }

    private Sensitive decryptIntent(String ownerUserId, String requestId, byte[] blob) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (!Bounds.isValidId(ownerUserId) || !Bounds.isValidId(requestId)) {
            Logger2.illegalArgument("Failed requirement.");
            return null;
        }
        // Blobs shorter than 32 or longer than 560 bytes are refused before any crypto.
        if (32 > blob.length || blob.length >= 561) {
            Logger2.illegalArgument("Failed requirement.");
            return null;
        }
        // Layout: version byte, IV length, IV, then the GCM ciphertext with its tag.
        if (blob[0] != 1) {
            Logger2.illegalArgument("Failed requirement.");
            return null;
        }
        // Masking with 255 reads the length byte as unsigned.
        int ivLength = blob[1] & 255;
        // IV of 12 to 16 bytes, and more than 16 bytes left after it, so there is room for the
        // 16-byte tag plus data. Example: IV length 12 in a 32-byte blob leaves 18 bytes, which is
        // a 2-byte plaintext.
        if (12 > ivLength || ivLength >= 17 || blob.length <= ivLength + 18) {
            Logger2.illegalArgument("Failed requirement.");
            return null;
        }
        Cipher gcmCipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE; the tag is 128 bits and the IV is taken from bytes 2 up
        // to ivLength + 2.
        gcmCipher.init(2, CallIntentCipher.getOrCreateKey(), new GCMParameterSpec(128, CollectionUtils.copyOfRange(blob, 2, ivLength + 2)));
        // The associated data ends with the owner and request id, binding the ciphertext to this
        // row.
        byte[] associatedData = ByteUtils.encodeUtf8("com.example.simforwarder/call-intent/v1/" + ownerUserId + "/" + requestId);
        gcmCipher.updateAAD(associatedData);
        // A wrong key, IV, tag or associated data makes doFinal throw AEADBadTagException, which
        // propagates instead of returning null.
        byte[] plaintext = gcmCipher.doFinal(CollectionUtils.copyOfRange(blob, ivLength + 2, blob.length));
        // Plaintext of 2 to 512 bytes; 2 fits the smallest JSON object, "{}".
        if (2 > plaintext.length || plaintext.length >= 513) {
            Logger2.illegalArgument("Failed requirement.");
            return null;
        }
        String json = ByteUtils.decodeUtf8(plaintext);
        JsonValue parsed = this.jsonParser.parse(json);
        JsonMap jsonObject = JsonCodec2.asObject(parsed);
        Iterable iterable = (Iterable) jsonObject.content.keySet();
        // An empty object skips the loop and passes with all three fields null.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!intentKeys.contains((String) it.next())) {
                    Logger2.illegalArgument("Failed requirement.");
                    return null;
                }
            }
        }
        JsonValue destinationValue = (JsonValue) jsonObject.get("destination");
        JsonScalar scalar;
        // A missing key and a JSON null both give null.
        String destination = (destinationValue == null || (scalar = JsonCodec2.asPrimitive(destinationValue)) instanceof JsonNullValue) ? null : scalar.content();
        JsonValue digitsValue = (JsonValue) jsonObject.get("digits");
        JsonScalar scalar2;
        String digits = (digitsValue == null || (scalar2 = JsonCodec2.asPrimitive(digitsValue)) instanceof JsonNullValue) ? null : scalar2.content();
        JsonValue leaseIdValue = (JsonValue) jsonObject.get("lease_id");
        JsonScalar scalar3;
        String leaseId = (leaseIdValue == null || (scalar3 = JsonCodec2.asPrimitive(leaseIdValue)) instanceof JsonNullValue) ? null : scalar3.content();
        return new Sensitive(destination, digits, leaseId);
    }

    /**
     * Writes explicit NULLs for absent optional fields so an update clears stale values. Request
     * columns and the cancel flag are left alone.
     */
    public static ContentValues toContentValues(CallAction callAction) {
        ContentValues contentValues = new ContentValues(9);
        contentValues.put("phase", "submitted");
        contentValues.putNull("protected_intent");
        contentValues.put("server_call_id", callAction.callId);
        contentValues.put("server_state", callAction.state);
        String errorCode = callAction.errorCode;
        if (errorCode == null) {
            contentValues.putNull("server_error_code");
        } else {
            contentValues.put("server_error_code", errorCode);
        }
        contentValues.put("server_created_at", callAction.createdAt.toString());
        contentValues.put("server_deadline", callAction.deadline.toString());
        Instant receiptAt = callAction.receiptAt;
        if (receiptAt == null) {
            contentValues.putNull("server_receipt_at");
        } else {
            contentValues.put("server_receipt_at", receiptAt.toString());
        }
        Instant completedAt = callAction.completedAt;
        if (completedAt == null) {
            contentValues.putNull("server_completed_at");
        } else {
            contentValues.put("server_completed_at", completedAt.toString());
        }
        return contentValues;
    }

    public static boolean isConsistent(CallAction callAction) {
        String requestId = callAction.requestId;
        Instant deadline = callAction.deadline;
        Instant createdAt = callAction.createdAt;
        String errorCode = callAction.errorCode;
        Instant receiptAt = callAction.receiptAt;
        Instant completedAt = callAction.completedAt;
        // Example: with createdAt T, a deadline at T + 2 minutes passes, while one at T itself or
        // at T + 2 minutes + 1 ns fails. A receipt or completion before creation, or a completion
        // before the receipt, also fails.
        if (!Bounds.isValidId(requestId) || !Bounds.isValidId(callAction.deviceId) || !Bounds.isValidId(callAction.callId) || !validActions.contains(callAction.action) || !deadline.isAfter(createdAt) || deadline.isAfter(createdAt.plus(maxCallAge)) || (receiptAt != null && receiptAt.isBefore(createdAt)) || (completedAt != null && completedAt.isBefore(createdAt)) || (receiptAt != null && completedAt != null && completedAt.isBefore(receiptAt)) || (errorCode != null && !errorCodePattern.matches(errorCode))) {
            return false;
        }
        String state = callAction.state;
        // Per state: queued has no error, receipt or completion; accepted only a receipt;
        // completed a receipt and completion; expired the timeout code and a completion, receipt
        // optional; rejected and unknown all three. Any other state is false.
        switch (state) {
            case "accepted":
                return errorCode == null && receiptAt != null && completedAt == null;
            case "completed":
                return errorCode == null && receiptAt != null && completedAt != null;
            case "expired":
                return Equality.areEqual(errorCode, "action_timed_out") && completedAt != null;
            case "queued":
                return errorCode == null && receiptAt == null && completedAt == null;
            case "rejected":
            case "unknown":
                return errorCode != null && receiptAt != null && completedAt != null;
            default:
                return false;
        }
    }

    public static boolean isValidTransition(CallAction previous, CallAction next) {
        boolean consistent;

        // Identity fields must be equal, and createdAt and deadline may differ by at most one
        // microsecond in any state.
        if (!(previous.requestId.equals(next.requestId) && previous.deviceId.equals(next.deviceId) && previous.callId.equals(next.callId) && previous.action.equals(next.action) && isWithinOneMicrosecond(previous.createdAt, next.createdAt) && isWithinOneMicrosecond(previous.deadline, next.deadline))) {
            return false;
        }

        // From a terminal state the next action must repeat every field within tolerance, except
        // that expired may become rejected, completed or unknown.
        if (terminalStates.contains(previous.state)) {
            if (!previous.requestId.equals(next.requestId) || !previous.deviceId.equals(next.deviceId) || !previous.callId.equals(next.callId) || !previous.action.equals(next.action) || !previous.state.equals(next.state) || !Equality.areEqual(previous.errorCode, next.errorCode) || !isWithinOneMicrosecond(previous.createdAt, next.createdAt) || !isWithinOneMicrosecond(previous.deadline, next.deadline) || !isWithinOneMicrosecond(previous.receiptAt, next.receiptAt) || !isWithinOneMicrosecond(previous.completedAt, next.completedAt)) {
                if (previous.state.equals("expired") && statesAfterExpired.contains(next.state)) {
                    return true;
                }
                return false;
            }
            return true;
        }
        // A non-terminal next action must keep any receipt, completion or error code already set;
        // a terminal next action may change them.
        if (!terminalStates.contains(next.state)) {
            Instant receiptAt = previous.receiptAt;
            if ((receiptAt == null || isWithinOneMicrosecond(receiptAt, next.receiptAt)) && ((previous.completedAt == null || isWithinOneMicrosecond(previous.completedAt, next.completedAt)) && (previous.errorCode == null || previous.errorCode.equals(next.errorCode)))) {
                consistent = true;
            } else {
                consistent = false;
            }
            if (!consistent) {
                return false;
            }
        }
        // queued may go to queued, accepted or any terminal state, and accepted to accepted or
        // terminal. Every other previous state fails, so accepted going back to queued is refused.
        if (previous.state.equals("queued")) {
            if (!CollectionUtils.setOf(new String[]{"queued", "accepted"}).contains(next.state) && !terminalStates.contains(next.state)) {
                return false;
            }
        } else if (!previous.state.equals("accepted") || (!next.state.equals("accepted") && !terminalStates.contains(next.state))) {
            return false;
        }
        return true;
    }

    /**
     * Both null gives true and one null gives false. Example: instants 999 ns apart pass, 1001 ns
     * apart fail.
     */
    public static boolean isWithinOneMicrosecond(Instant instant, Instant instant2) {
        Object obj;
        if (instant != null && instant2 != null) {
            try {
                long nanos = Duration.between(instant, instant2).toNanos();
                obj = Boolean.valueOf(-1000 <= nanos && nanos <= 1000);
            } catch (Throwable th) {
                // An overflow in toNanos, for instants too far apart, is caught and counts as not
                // equal.
                obj = new Failure(th);
            }
            if (obj instanceof Failure) {
                obj = Boolean.FALSE;
            }
            return ((Boolean) obj).booleanValue();
        }
        return Equality.areEqual(instant, instant2);
    }

    public static boolean matchesRequest(CallOperationIntent callIntent, CallAction callAction) {
        // requestId, deviceId and action must match the intent exactly.
        if (callAction.requestId.equals(callIntent.requestId) && callAction.deviceId.equals(callIntent.deviceId) && callAction.action.equals(callIntent.action)) {
            String str = callAction.callId;
            String str2 = callIntent.callId;
            // An intent without a call id expects the server's call id to equal the request id.
            if (str2 == null) {
                str2 = callIntent.requestId;
            }
            if (str.equals(str2)) {
                return true;
            }
        }
        return false;
    }

    public static String getNullableString(Cursor cursor, int column) {
        if (cursor.isNull(column)) {
            return null;
        }
        return cursor.getString(column);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
