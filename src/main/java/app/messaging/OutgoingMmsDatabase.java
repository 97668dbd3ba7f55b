/*
 * Keeps a local SQLite copy of outgoing MMS requests, each tied to a device row that records
 * whether the device may send messages or read media, plus a hydrated flag. syncDevices makes the
 * device table match a new device list, while replaceDeviceRequests, saveRequests, resetDevice and
 * clearAll change the request rows. After each of those writes except clearAll,
 * publishRecentRequests reads back at most 500 rows, most recently updated first, and hands the
 * list to devicesState. Every public write locks the instance and runs in one transaction, and
 * foreign keys make deleting a device row delete its requests too.
 */
package app.messaging;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.session.e0_2;
import app.session.o0_2;
import app.session.z_2;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import json.JsonBuilder;

import app.calling.AccessibleDevice;
import app.calling.DevicePermissions;
import app.calling.OutgoingMms;
import app.calling.OutgoingMmsPart;

import qa.q_2;
import qa.x_2;

import storage.DatabasePragmas;

import util.Logger2;

/**
 * Methods that change rows lock on this object, so two of those writes never overlap and each one
 * publishes the result of its own transaction.
 */
public final class OutgoingMmsDatabase extends SQLiteOpenHelper {
    /**
     * Column order for the request query; readRequest reads each field by its position here, so
     * index 2 is recipients_json, 8 is parts_json, 12 is error_code and 17 is completed_at, and
     * reordering this array means changing those indices too.
     */
    public static final String[] columns = new String[] {
            "request_id", "device_id", "recipients_json", "recipients_masked", "subject",
            "priority", "request_delivery_report", "request_read_report", "parts_json",
            "total_bytes", "send_state", "attempts", "error_code", "revision",
            "created_at", "updated_at", "deadline", "completed_at"
    };
    /**
     * The three keys that upsertRequest writes into each part object; readRequest checks every
     * stored part's key set against them with r9.j_2.a before reading any field.
     */
    public static final Set<String> partKeys = d9.j_2.M0(new String[] {
            "media_type", "name", "size_bytes"
    });
    /**
     * Receives the list from publishRecentRequests, and starts from the same d9.t_2.d value that
     * clearAll hands it.
     */
    public final o0_2 devicesState;
    public final z_2 devices;

    /**
     * Opens "outgoing-mms.db" at schema version 1 with write-ahead logging; onUpgrade refuses
     * every upgrade, so raising this version needs a migration there first.
     */
    public OutgoingMmsDatabase(Application application) {
        super(application.getApplicationContext(), "outgoing-mms.db", null, 1);
        this.devicesState = e0_2.b(d9.t_2.d);
        this.devices = new z_2(devicesState);
        this.setWriteAheadLoggingEnabled(true);
    }

    /**
     * Builds one request from a row laid out as in columns. The two JSON columns are decoded
     * first: recipients_json as an array of recipient strings and parts_json as an array of
     * objects. A recipient that comes back null, a part whose keys fail the partKeys check, or a
     * size that cannot be read as an Integer is reported through Logger2.fail, and the method then
     * returns null instead of a request.
     */
    public static OutgoingMms readRequest(Cursor cursor) {
        qa.i_2 jsonElement = qa.b_2.d.a(cursor.getString(2));
        qa.d_2 array = qa.j_2.e(jsonElement);
        ArrayList recipients = new ArrayList(d9.n_2.e0(array, 10));
        for (qa.i_2 element : (List<qa.i_2>) array.d) {
            x_2 recipientValue = qa.j_2.g(element);
            String recipient = recipientValue instanceof q_2 ? null : recipientValue.a();
            if (recipient == null) {
                Logger2.fail("invalid outgoing MMS recipient");
                return null;
            }
            recipients.add(recipient);
        }
        qa.d_2 partsArray = qa.j_2.e(qa.b_2.d.a(cursor.getString(8)));
        ArrayList parts = new ArrayList(d9.n_2.e0(partsArray, 10));
        for (qa.i_2 element : (List<qa.i_2>) partsArray.d) {
            qa.t_2 partObject = qa.j_2.f(element);
            if (!r9.j_2.a(partObject.d.keySet(), partKeys)) {
                Logger2.fail("Check failed.");
                return null;
            }
            String mediaType = qa.j_2.g((qa.i_2) d9.z_2.J("media_type", partObject)).a();
            String name = qa.j_2.g((qa.i_2) d9.z_2.J("name", partObject)).a();
            Integer sizeBytes = qa.j_2.d(qa.j_2.g((qa.i_2) d9.z_2.J("size_bytes", partObject)));
            if (sizeBytes == null) {
                Logger2.fail("invalid outgoing MMS part size");
                return null;
            }
            parts.add(new OutgoingMmsPart(sizeBytes, mediaType, name));
        }
        String requestId = cursor.getString(0);
        String deviceId = cursor.getString(1);
        boolean recipientsMasked = cursor.getInt(3) == 1;
        String subject = cursor.getString(4);
        String priority = cursor.getString(5);
        boolean requestDelivery = cursor.getInt(6) == 1;
        boolean requestRead = cursor.getInt(7) == 1;
        int totalBytes = cursor.getInt(9);
        String sendState = cursor.getString(10);
        int attempts = cursor.getInt(11);
        // error_code and completed_at are the only nullable columns in the schema, so these two
        // are checked with isNull before reading.
        String errorCode = cursor.isNull(12) ? null : cursor.getString(12);
        long revision = cursor.getLong(13);
        // Times are stored as the ISO-8601 text that Instant.toString writes in upsertRequest,
        // which Instant.parse reads back to the same instant.
        Instant createdAt = Instant.parse(cursor.getString(14));
        Instant updatedAt = Instant.parse(cursor.getString(15));
        Instant deadline = Instant.parse(cursor.getString(16));
        Instant completedAt = null;
        if (!cursor.isNull(17)) {
            completedAt = Instant.parse(cursor.getString(17));
        }
        return new OutgoingMms(requestId, deviceId, recipients, recipientsMasked, subject, priority,
                requestDelivery, requestRead, parts, totalBytes, sendState, attempts, errorCode,
                revision, createdAt, updatedAt, deadline, completedAt);
    }

    /**
     * Writes one request inside the caller's transaction, guarded by the revision already stored
     * for the same request_id. With no stored row, or a stored row of the same device with a lower
     * revision, the row is written in full. An equal revision is left alone. A lower incoming
     * revision or a different device_id is reported through Logger2.fail and nothing is written.
     * For example, with revision 3 stored, revision 2 fails, revision 3 is skipped and revision 4
     * replaces the row.
     */
    public static void upsertRequest(SQLiteDatabase database, OutgoingMms request) {
        Cursor cursor = database.query("outgoing_mms", new String[]{"device_id", "revision"}, "request_id = ?", new String[]{request.requestId}, null, null, null, "1");
        StoredDevice existing = null;
        // On a read error the cursor goes with the exception to t9.a_2.c before the exception is
        // rethrown; on success the cursor is closed below. Every query in this class follows this
        // pattern.
        try {
            if (cursor.moveToFirst()) {
                existing = new StoredDevice(cursor.getLong(1), cursor.getString(0));
            }
        } catch (Throwable e) {
            t9.a_2.c(cursor, e);
            throw e;
        }
        cursor.close();

        // A stored row may only be replaced by a newer revision of the same device's request.
        boolean shouldInsert = true;
        if (existing != null) {
            if (!existing.deviceId.equals(request.deviceId)) {
                Logger2.fail("outgoing MMS projection changed unexpectedly");
                return;
            }
            if (existing.revision > request.revision) {
                Logger2.fail("outgoing MMS projection changed unexpectedly");
                return;
            }
            if (existing.revision == request.revision) {
                shouldInsert = false;
            }
        }

        if (!shouldInsert) {
            return;
        }

        ContentValues values = new ContentValues(18);
        values.put("request_id", request.requestId);
        values.put("device_id", request.deviceId);
        ArrayList recipientValues = new ArrayList();
        for (Object recipient : request.recipients) {
            recipientValues.add(qa.j_2.a((String) recipient));
        }
        values.put("recipients_json", new qa.d_2(recipientValues).toString());
        values.put("recipients_masked", request.recipientsMasked ? 1 : 0);
        values.put("subject", request.subject);
        values.put("priority", request.priority);
        values.put("request_delivery_report", request.requestDeliveryReport ? 1 : 0);
        values.put("request_read_report", request.requestReadReport ? 1 : 0);

        ArrayList parts = new ArrayList();
        for (Object o : request.parts) {
            OutgoingMmsPart part = (OutgoingMmsPart) o;
            LinkedHashMap map = new LinkedHashMap();
            JsonBuilder.putPrimitive(part.mediaType, map, "media_type");
            JsonBuilder.putPrimitive(part.name, map, "name");
            map.put("size_bytes", new qa.n_2(part.sizeBytes, false));
            parts.add(new qa.t_2(map));
        }
        values.put("parts_json", new qa.d_2(parts).toString());

        values.put("total_bytes", request.totalBytes);
        values.put("send_state", request.state);
        values.put("attempts", request.attempts);
        if (request.errorCode == null) {
            values.putNull("error_code");
        } else {
            values.put("error_code", request.errorCode);
        }
        values.put("revision", request.revision);
        values.put("created_at", request.createdAt.toString());
        values.put("updated_at", request.updatedAt.toString());
        values.put("deadline", request.deadline.toString());
        if (request.completedAt == null) {
            values.putNull("completed_at");
        } else {
            values.put("completed_at", request.completedAt.toString());
        }

        // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with the same request_id is
        // swapped out whole; only the revision checks above keep an older revision from doing so.
        // A -1 row id is reported through Logger2.fail, not thrown.
        long insertedId = database.insertWithOnConflict("outgoing_mms", null, values, 5);
        if (insertedId == -1L) {
            Logger2.fail("Check failed.");
        }
    }

    /**
     * Reads every device row into a map from device_id to its two permission flags. hydrated is
     * not read, so syncDevices compares only permissions through this map. The returned map is the
     * e9.f_2.b() result, taken after all rows are added.
     */
    public static e9.f_2 readDevices(SQLiteDatabase database) throws IOException {
        Cursor cursor = database.query("outgoing_mms_devices", new String[]{"device_id", "can_send_messages", "can_read_media"}, null, null, null, null, null);
        e9.f_2 result;
        try {
            e9.f_2 map = new e9.f_2();
            while (cursor.moveToNext()) {
                String deviceId = cursor.getString(0);
                boolean canSend = cursor.getInt(1) == 1;
                boolean canRead = cursor.getInt(2) == 1;
                map.put(deviceId, new DeviceAccess(canSend, canRead));
            }
            result = map.b();
        } catch (Throwable e) {
            t9.a_2.c(cursor, e);
            throw e;
        }
        cursor.close();
        return result;
    }

    /**
     * The write methods call this inside their own transaction, so a request whose device row has
     * been removed makes the whole write throw and roll back.
     */
    public static boolean hasDevice(SQLiteDatabase database, String deviceId) {
        Cursor cursor = database.query("outgoing_mms_devices", new String[]{"1"}, "device_id = ?", new String[]{deviceId}, null, null, null, "1");
        boolean has = false;
        try {
            if (cursor.moveToFirst()) {
                has = true;
            }
        } catch (Throwable e) {
            t9.a_2.c(cursor, e);
            throw e;
        }
        cursor.close();
        return has;
    }

    /**
     * Empties both tables in one transaction. It then hands devicesState the same d9.t_2.d value
     * the constructor starts it with, instead of querying the empty table.
     */
    public final void clearAll() {
        synchronized (this) {
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                database.delete("outgoing_mms", null, null);
                database.delete("outgoing_mms_devices", null, null);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            o0_2 flow = devicesState;
            d9.t_2 empty = d9.t_2.d;
            flow.j(null, empty);
        }
    }

    /**
     * Replaces every stored request of one device with the given list and marks the device
     * hydrated. The list may hold at most 500 requests, all with this deviceId, or the method
     * throws IllegalArgumentException before opening the database. Inside the transaction the
     * device row must exist and the hydrated update must touch exactly one row; otherwise
     * IllegalStateException rolls back the delete and the inserts.
     */
    public final void replaceDeviceRequests(String deviceId, List requests) {
        synchronized (this) {
            if (requests.size() <= 500) {
                boolean allMatch = true;
                for (Object obj : requests) {
                    if (!((OutgoingMms) obj).deviceId.equals(deviceId)) {
                        allMatch = false;
                        break;
                    }
                }
                if (allMatch) {
                    SQLiteDatabase database = getWritableDatabase();
                    database.beginTransaction();
                    try {
                        if (!hasDevice(database, deviceId)) {
                            throw new IllegalStateException("outgoing MMS device is no longer visible");
                        }
                        database.delete("outgoing_mms", "device_id = ?", new String[]{deviceId});
                        // The device's rows were just deleted, so each upsert here is a fresh
                        // insert. If the list repeats a request_id, the revision rules in
                        // upsertRequest decide which copy stays.
                        for (Object request : requests) {
                            upsertRequest(database, (OutgoingMms) request);
                        }
                        ContentValues values = new ContentValues(1);
                        values.put("hydrated", 1);
                        int updated = database.update("outgoing_mms_devices", values, "device_id = ?", new String[]{deviceId});
                        if (updated != 1) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // Trims the whole table, across all devices, to the 500 most recently
                        // updated requests, with ties broken by request_id; with 503 rows the 3
                        // oldest are deleted. LIMIT -1 means no limit, so the subquery selects
                        // every row after the first 500.
                        database.execSQL("DELETE FROM outgoing_mms\nWHERE request_id IN (\n    SELECT request_id FROM outgoing_mms\n    ORDER BY replace(updated_at, 'Z', '') DESC, request_id DESC\n    LIMIT -1 OFFSET 500\n)");
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Publishing runs after the transaction has ended but still under the lock, so
                    // the list shows the committed rows.
                    publishRecentRequests(database);
                    return;
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Reads up to 500 requests in the same order the trimming deletes use, decodes each with
     * readRequest, and hands the list to devicesState through i. It takes no lock of its own; in
     * this class every call to it comes from inside a synchronized write.
     */
    public final void publishRecentRequests(SQLiteDatabase database) {
        Cursor cursor = database.query("outgoing_mms", columns, null, null, null, null, "replace(updated_at, 'Z', '') DESC, request_id DESC", "500");
        e9.c_2 result;
        try {
            e9.c_2 list = t3.d_2.q();
            while (cursor.moveToNext()) {
                list.add(readRequest(cursor));
            }
            result = t3.d_2.j(list);
        } catch (Throwable e) {
            t9.a_2.c(cursor, e);
            throw e;
        }
        cursor.close();
        devicesState.i(result);
    }

    /**
     * Drops all requests of one device and sets its hydrated flag back to 0, so
     * getUnhydratedDeviceIds lists it again. An unknown deviceId makes both statements match no
     * row and raises no error, unlike in replaceDeviceRequests.
     */
    public final void resetDevice(String deviceId) {
        synchronized (this) {
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                database.delete("outgoing_mms", "device_id = ?", new String[]{deviceId});
                ContentValues values = new ContentValues(1);
                values.put("hydrated", 0);
                database.update("outgoing_mms_devices", values, "device_id = ?", new String[]{deviceId});
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishRecentRequests(database);
        }
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        // Foreign keys must be on for the ON DELETE CASCADE on outgoing_mms.device_id to work, so
        // that deleting a device in syncDevices also deletes its requests. DatabasePragmas.apply
        // runs here as well, on each connection that is opened.
        db.setForeignKeyConstraintsEnabled(true);
        DatabasePragmas.apply(db);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The CHECK clauses bound the stored values: flags are 0 or 1, total_bytes is between 1
        // and 184320, attempts is at least 0 and revision at least 1. An upsert outside these
        // bounds is rejected by the database.
        db.execSQL("CREATE TABLE outgoing_mms_devices (\n    device_id TEXT PRIMARY KEY NOT NULL,\n    can_send_messages INTEGER NOT NULL CHECK (can_send_messages IN (0, 1)),\n    can_read_media INTEGER NOT NULL CHECK (can_read_media IN (0, 1)),\n    hydrated INTEGER NOT NULL DEFAULT 0 CHECK (hydrated IN (0, 1))\n)");
        db.execSQL("CREATE TABLE outgoing_mms (\n    request_id TEXT PRIMARY KEY NOT NULL,\n    device_id TEXT NOT NULL REFERENCES outgoing_mms_devices(device_id) ON DELETE CASCADE,\n    recipients_json TEXT NOT NULL,\n    recipients_masked INTEGER NOT NULL CHECK (recipients_masked IN (0, 1)),\n    subject TEXT NOT NULL,\n    priority TEXT NOT NULL,\n    request_delivery_report INTEGER NOT NULL CHECK (request_delivery_report IN (0, 1)),\n    request_read_report INTEGER NOT NULL CHECK (request_read_report IN (0, 1)),\n    parts_json TEXT NOT NULL,\n    total_bytes INTEGER NOT NULL CHECK (total_bytes BETWEEN 1 AND 184320),\n    send_state TEXT NOT NULL,\n    attempts INTEGER NOT NULL CHECK (attempts >= 0),\n    error_code TEXT,\n    revision INTEGER NOT NULL CHECK (revision > 0),\n    created_at TEXT NOT NULL,\n    updated_at TEXT NOT NULL,\n    deadline TEXT NOT NULL,\n    completed_at TEXT\n)");
        // Serves the recent rows of publishRecentRequests and the trimming deletes, whose ORDER BY
        // drops the Z so that times with fractions of a second sort by time.
        db.execSQL("CREATE INDEX outgoing_mms_recent ON outgoing_mms(updated_at DESC, request_id DESC)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema, so any upgrade throws rather than migrating.
        throw new IllegalStateException(("Unsupported outgoing MMS migration from " + oldVersion + " to " + newVersion));
    }

    /**
     * Makes the device table match the given list. After d9.m_2.I0, the id list must still have as
     * many entries as there are devices, or IllegalArgumentException is thrown. Devices with
     * neither permission are dropped, so they are deleted like absent devices and their requests
     * go with them through the cascade. A device whose permissions changed loses its requests and
     * is reset to unhydrated; an unchanged known device keeps its hydrated value; a new device
     * starts at 0.
     */
    public final void syncDevices(List devices) throws IOException {
        synchronized (this) {
            ArrayList ids = new ArrayList(d9.n_2.e0(devices, 10));
            for (Object o : devices) {
                ids.add(((AccessibleDevice) o).deviceId);
            }
            if (d9.m_2.I0(ids).size() != devices.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            ArrayList filtered = new ArrayList();
            for (Object o : devices) {
                DevicePermissions perms = ((AccessibleDevice) o).permissions;
                if (perms.sendMessages || perms.readMedia) {
                    filtered.add(o);
                }
            }
            // The map is presized with a floor of 16, and its key order follows the order of the
            // kept devices in the input.
            int mapCapacity = d9.z_2.K(d9.n_2.e0(filtered, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap devicesById = new LinkedHashMap(mapCapacity);
            for (Object o : filtered) {
                String deviceId = ((AccessibleDevice) o).deviceId;
                devicesById.put(deviceId, o);
            }

            SQLiteDatabase database = getWritableDatabase();
            // Existing rows are read before the transaction begins; the lock on this object keeps
            // the other writers in this class from changing them in between.
            e9.f_2 existing = readDevices(database);
            database.beginTransaction();
            try {
                ArrayList toDelete = new ArrayList();
                for (Object key : existing.keySet()) {
                    if (!devicesById.containsKey((String) key)) {
                        toDelete.add(key);
                    }
                }
                for (Object key : toDelete) {
                    database.delete("outgoing_mms_devices", "device_id = ?", new String[]{(String) key});
                }

                for (Object o : devicesById.values()) {
                    AccessibleDevice device = (AccessibleDevice) o;
                    DevicePermissions perms = device.permissions;
                    DeviceAccess newAccess = new DeviceAccess(perms.sendMessages, perms.readMedia);
                    DeviceAccess oldAccess = (DeviceAccess) existing.get(device.deviceId);
                    // Any change in either flag counts here, not only a lost permission. For
                    // example, a device stored as send 1, read 0 that now arrives as send 1, read
                    // 1 has its requests deleted and is written with hydrated 0, so it shows up
                    // again in getUnhydratedDeviceIds.
                    boolean revoked = (oldAccess != null && !oldAccess.equals(newAccess));
                    if (revoked) {
                        database.delete("outgoing_mms", "device_id = ?", new String[]{device.deviceId});
                    }

                    ContentValues values = new ContentValues(4);
                    values.put("device_id", device.deviceId);
                    values.put("can_send_messages", perms.sendMessages ? 1 : 0);
                    values.put("can_read_media", perms.readMedia ? 1 : 0);

                    // An unchanged, already known device keeps its hydration state.
                    boolean hydrated = false;
                    if (existing.containsKey(device.deviceId) && !revoked) {
                        Cursor cursor = database.query("outgoing_mms_devices", new String[]{"hydrated"}, "device_id = ?", new String[]{device.deviceId}, null, null, null, "1");
                        try {
                            if (cursor.moveToFirst()) {
                                hydrated = (cursor.getInt(0) == 1);
                            }
                        } catch (Throwable e) {
                            t9.a_2.c(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                    values.put("hydrated", hydrated ? 1 : 0);

                    // Conflict mode 4 is SQLiteDatabase.CONFLICT_IGNORE. A new device is inserted;
                    // an existing one yields -1 and is updated in place instead, and that update
                    // must touch exactly one row.
                    long inserted = database.insertWithOnConflict("outgoing_mms_devices", null, values, 4);
                    if (inserted == -1L) {
                        int updated = database.update("outgoing_mms_devices", values, "device_id = ?", new String[]{device.deviceId});
                        if (updated != 1) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            // Publishing follows the commit, since deleted devices and changed permissions may
            // have removed request rows.
            publishRecentRequests(database);
            getUnhydratedDeviceIds();
        }
    }

    /**
     * Upserts up to 500 requests, possibly for several devices, in one transaction. If any
     * request's device row is missing, IllegalStateException rolls back every upsert made so far
     * in the call. Unlike replaceDeviceRequests, it keeps each device's other rows and leaves
     * hydrated untouched.
     */
    public final void saveRequests(List requests) {
        synchronized (this) {
            if (requests.size() > 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                for (Object o : requests) {
                    OutgoingMms request = (OutgoingMms) o;
                    if (!hasDevice(database, request.deviceId)) {
                        throw new IllegalStateException("outgoing MMS device is no longer visible");
                    }
                    upsertRequest(database, request);
                }
                // Same trim as in replaceDeviceRequests. A newly saved row whose updated_at is
                // older than the 500 newest is deleted again here.
                database.execSQL("DELETE FROM outgoing_mms\nWHERE request_id IN (\n    SELECT request_id FROM outgoing_mms\n    ORDER BY replace(updated_at, 'Z', '') DESC, request_id DESC\n    LIMIT -1 OFFSET 500\n)");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishRecentRequests(database);
        }
    }

    /**
     * Returns the ids of devices with hydrated 0, sorted by device_id. These are new devices,
     * devices whose permissions changed, and devices passed to resetDevice, until
     * replaceDeviceRequests sets the flag to 1.
     */
    public final e9.c_2 getUnhydratedDeviceIds() {
        synchronized (this) {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.query("outgoing_mms_devices", new String[]{"device_id"}, "hydrated = 0", null, null, null, "device_id");
            e9.c_2 result;
            try {
                e9.c_2 list = t3.d_2.q();
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(0));
                }
                result = t3.d_2.j(list);
            } catch (Throwable e) {
                t9.a_2.c(cursor, e);
                throw e;
            }
            cursor.close();
            return result;
        }
    }
}
