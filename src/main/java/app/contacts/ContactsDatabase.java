/*
 * Stores one owner's contacts in SQLite and publishes the non-deleted ones and the settings
 * through observable state. The database has three tables: a singleton metadata row, a contacts
 * table, and a queue of pending creates. Each live contact's fields become a JSON payload that
 * ContactCipher.encrypt stores, taking the owner and contact id, and readContact reverses this
 * through ContactCipher.decrypt. saveContact calls preserveAvatarData, then writeContact, then
 * refreshFlows, which reloads everything into the flows. If any stored row cannot be read,
 * refreshFlows wipes contacts and metadata and reseeds them. The three entry points that open the
 * database (getOwnerUserId, takePendingCreates, saveContact) hold the instance lock.
 */
package app.contacts;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.a1_2;

import app.libversion.Errors;
import c9.CallPair;
import d9.CollectionUtils;
import d9.CollectionUtils2;
import d9.EmptyList;
import d9.Iterables;
import d9.MapUtils;
import e9.ListBuilder;
import f5.JsonBuilder;
import app.session.LazyValues;
import app.session.ReadOnlyStateView;
import app.session.StateFlowImpl;
import kb.Logger2;
import app.calling.Contact;
import app.calling.ContactAvatar;
import app.calling.ContactAvatarUpload;
import app.calling.ContactInfo;
import app.calling.ContactRequest;
import app.calling.ContactSettings;
import app.calling.PhoneNumberInput;
import app.calling.Utils;
import app.textselection.ComparatorAdapter;
import p6.DatabasePragmas;
import qa.Json;
import qa.JsonArray;
import qa.JsonCodec2;
import qa.JsonElement;
import qa.JsonLiteral;
import qa.JsonNull;
import qa.JsonObject;
import qa.JsonPrimitive;
import r9.Equality;
import t3.CollectionBuilders;
import t9.InlineSupport;
import z9.ByteUtils;
import z9.Strings;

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
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ContactsDatabase extends SQLiteOpenHelper {
    /**
     * Has region CN, revision 0 and no update time, in the argument order readMetadata uses.
     * readMetadata returns it when no metadata row exists, and refreshFlows writes it when it
     * reseeds the store.
     */
    public static final ContactSettings DEFAULT_SETTINGS = new ContactSettings("CN", 0L, null);
    public final ContactCipher protector;
    public final Json format;
    /**
     * These mutable holders are written only by refreshFlows, and contacts and metadata wrap them
     * as read-only views for observers. Until the first refresh they hold an empty list and
     * DEFAULT_SETTINGS.
     */
    public final StateFlowImpl _contacts;
    public final ReadOnlyStateView contacts;
    public final StateFlowImpl _metadata;
    public final ReadOnlyStateView metadata;

    public ContactsDatabase(Application app) {
        // Schema version 2; onUpgrade only knows the step from 1 to 2.
        super(app.getApplicationContext(), "contacts.db", null, 2);
        this.protector = new ContactCipher();
        this.format = Json.Default;
        this._contacts = LazyValues.of(EmptyList.INSTANCE);
        this.contacts = new ReadOnlyStateView(this._contacts);
        this._metadata = LazyValues.of(DEFAULT_SETTINGS);
        this.metadata = new ReadOnlyStateView(this._metadata);
        // Write-ahead logging lets readers proceed while a write transaction is open.
        setWriteAheadLoggingEnabled(true);
    }

    /**
     * Produces the UTF-8 JSON plaintext of a queued create. takePendingCreates runs stored rows
     * through ContactCipher.decrypt before decodePendingCreate parses them, so these bytes are the
     * plaintext side of that round trip. The keys named here (kind, display_name, favorite,
     * avatar, numbers) are the exact set decodePendingCreate demands.
     */
    public static byte[] encodePendingCreate(ContactRequest request) {
        a1_2 builder = new a1_2(5);
        builder.d("kind", JsonCodec2.primitive("pending_create"));
        builder.d("display_name", JsonCodec2.primitive(request.displayName));
        InlineSupport.putBoolean(builder, "favorite", request.favorite);
        ContactAvatarUpload avatar = request.avatar;
        JsonElement avatarElement;
        // A missing avatar becomes JSON null, and decodePendingCreate maps that back to no upload.
        if (avatar == null) {
            avatarElement = JsonNull.INSTANCE;
        } else {
            LinkedHashMap map = new LinkedHashMap<>();
            JsonBuilder.putString(avatar.mediaType, map, "media_type");
            // Raw avatar bytes are Base64-encoded so they can sit in a JSON string.
            map.put("data", JsonCodec2.primitive(Base64.getEncoder().encodeToString(avatar.data)));
            avatarElement = new JsonObject(map);
        }
        builder.d("avatar", avatarElement);
        // Each number becomes an object with exactly label and number, which is the key set
        // decodePendingCreate checks for each entry.
        ArrayList numbers = new ArrayList<>();
        for (PhoneNumberInput number : (List<PhoneNumberInput>) request.numbers) {
            LinkedHashMap map = new LinkedHashMap<>();
            JsonBuilder.putString(number.label, map, "label");
            JsonBuilder.putString(number.number, map, "number");
            numbers.add(new JsonObject(map));
        }
        builder.d("numbers", new JsonArray(numbers));
        return ByteUtils.toUtf8Bytes(builder.c().toString());
    }

    /**
     * Builds the singleton metadata row, always with cursor reset to 0. settings_updated_at is
     * stored as Instant.toString ISO-8601 text or as SQL NULL, which is the form readMetadata
     * parses.
     */
    public static ContentValues metadataValues(String ownerUserId, ContactSettings contactSettings) {
        ContentValues values = new ContentValues();
        // The schema's CHECK allows only singleton = 1, so at most one metadata row can exist.
        values.put("singleton", (Integer) 1);
        values.put("owner_user_id", ownerUserId);
        values.put("cursor", (Long) 0L);
        values.put("default_region", contactSettings.defaultRegion);
        values.put("settings_revision", Long.valueOf(contactSettings.revision));
        if (contactSettings.updatedAt == null) {
            values.putNull("settings_updated_at");
        } else {
            values.put("settings_updated_at", contactSettings.updatedAt.toString());
        }
        return values;
    }

    /**
     * Returns the stored owner, or null when no metadata row exists yet. Checked exceptions are
     * rethrown unchecked through sneakyThrow.
     */
    public static String readOwnerUserId(SQLiteDatabase db) {
        try {
            Cursor cursor = db.rawQuery("SELECT owner_user_id FROM contact_metadata WHERE singleton = 1", null);
            String ownerUserId;
            try {
                // If reading throws, closeFinally closes the cursor before the throwable
                // propagates; the normal path closes it just below.
                ownerUserId = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    InlineSupport.closeFinally(cursor, e);
                }
            }
            cursor.close();
            return ownerUserId;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Falls back to DEFAULT_SETTINGS when the metadata row is absent. Example: a row ('US', 3,
     * NULL) yields settings with region US, revision 3 and no update time.
     */
    public static ContactSettings readMetadata(SQLiteDatabase db) throws IOException {
        Cursor cursor = db.rawQuery("SELECT default_region, settings_revision, settings_updated_at FROM contact_metadata WHERE singleton = 1", null);
        ContactSettings settings;
        try {
            if (!cursor.moveToFirst()) {
                settings = DEFAULT_SETTINGS;
            } else {
                String defaultRegion = cursor.getString(0);
                // The getClass call acts as a null check on the region column.
                defaultRegion.getClass();
                long revision = cursor.getLong(1);
                String updatedRaw = cursor.getString(2);
                // Parses the ISO-8601 text written by metadataValues; malformed text makes
                // Instant.parse throw a DateTimeParseException.
                Instant updatedAt = updatedRaw != null ? Instant.parse(updatedRaw) : null;
                settings = new ContactSettings(defaultRegion, revision, updatedAt);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                InlineSupport.closeFinally(cursor, e);
            }
        }
        cursor.close();
        return settings;
    }

    /** Returns the string stored under the key; a missing or null value is reported. */
    public static String requireString(JsonObject object, String key) {
        // A missing key and a JSON null both count as absent. Any other primitive, such as a
        // number or boolean, is returned as its content string.
        JsonElement element = (JsonElement) object.get(key);
        if (element != null) {
            JsonPrimitive primitive = JsonCodec2.jsonPrimitive(element);
            String value;
            if (primitive instanceof JsonNull) {
                value = null;
            } else {
                value = primitive.getContent();
            }
            if (value != null) {
                return value;
            }
        }
        // Reached only for a missing key or a null value.
        Errors.report("missing ".concat(key));
        return null;
    }

    /**
     * Rebuilds a ContactRequest from decrypted pending-create JSON. Returns null when the
     * top-level keys are not exactly the five written by encodePendingCreate, when kind is not
     * pending_create, when an avatar or number object has a different key set, or when favorite is
     * missing or cannot be read as a boolean.
     */
    public final ContactRequest decodePendingCreate(String id, byte[] plaintext) {
        JsonObject root = Utils.decodeJson(plaintext, this.format);
        // Key sets are compared as sets, so key order does not matter, but one extra or missing
        // key fails the check.
        if (Equality.equal(root.content.keySet(), CollectionUtils.setOf(new String[]{"kind", "display_name", "favorite", "avatar", "numbers"}))) {
            if (requireString(root, "kind").equals("pending_create")) {
                JsonElement avatarElement = (JsonElement) root.get("avatar");
                ContactAvatarUpload avatarUpload;
                if (avatarElement != null && !(avatarElement instanceof JsonNull)) {
                    JsonObject avatar = JsonCodec2.jsonObject(avatarElement);
                    if (!Equality.equal(avatar.content.keySet(), CollectionUtils.setOf(new String[]{"media_type", "data"}))) {
                        Logger2.error("Failed requirement.");
                        return null;
                    }
                    String mediaType = requireString(avatar, "media_type");
                    // Malformed Base64 makes the decoder throw IllegalArgumentException, which
                    // takePendingCreates catches by clearing the whole queue.
                    byte[] data = Base64.getDecoder().decode(requireString(avatar, "data"));
                    data.getClass();
                    avatarUpload = new ContactAvatarUpload(mediaType, data);
                } else {
                    avatarUpload = null;
                }
                // numbers is known to be present from the key-set check above.
                JsonArray numbersArray = JsonCodec2.jsonArray((JsonElement) MapUtils.getValue("numbers", root));
                ArrayList numbers = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(numbersArray, 10));
                for (JsonElement element : (List<JsonElement>) numbersArray.content) {
                    JsonObject number = JsonCodec2.jsonObject(element);
                    if (Equality.equal(number.content.keySet(), CollectionUtils.setOf(new String[]{"label", "number"}))) {
                        String label = requireString(number, "label");
                        String value = requireString(number, "number");
                        numbers.add(new PhoneNumberInput(label, value));
                        continue;
                    }
                    Logger2.error("Failed requirement.");
                    return null;
                }
                String displayName = requireString(root, "display_name");
                JsonElement favoriteElement = (JsonElement) root.get("favorite");
                // Example: favorite true yields a request with favorite set, while a JSON null
                // there makes booleanOrNull return null and the method returns null.
                if (favoriteElement != null) {
                    Boolean favoriteOrNull = JsonCodec2.booleanOrNull(JsonCodec2.jsonPrimitive(favoriteElement));
                    if (favoriteOrNull != null) {
                        boolean favorite = favoriteOrNull;
                        return new ContactRequest(id, displayName, favorite, avatarUpload, numbers);
                    }
                }
                Logger2.warn("missing favorite");
                return null;
            }
            Logger2.error("Failed requirement.");
        } else {
            Logger2.error("Failed requirement.");
        }
        return null;
    }

    /**
     * Maps one contacts row to a Contact. Columns must come in the order contact_id, revision,
     * change_sequence, deleted_at, created_at, updated_at, protected_payload. A live row has its
     * payload decrypted and parsed; a deleted row, which the schema forbids from holding a
     * payload, gets placeholder fields. Returns null when the payload JSON has an unexpected
     * shape, and throws when decryption or timestamp parsing fails.
     */
    public final Contact readContact(String ownerUserId, Cursor cursor) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        String id = cursor.getString(0);
        String deletedRaw = cursor.getString(3);
        byte[] avatarData = null;
        ContactAvatar avatar = null;
        Instant deletedAt;
        if (deletedRaw != null) {
            deletedAt = Instant.parse(deletedRaw);
        } else {
            deletedAt = null;
        }
        ContactPayload payload;
        if (deletedAt == null) {
            id.getClass();
            byte[] blob = cursor.getBlob(6);
            blob.getClass();
            // Decryption takes the owner and contact id, so the same ownerUserId that writeContact
            // used must be passed to read the row back.
            JsonObject root = Utils.decodeJson(ContactCipher.decrypt(ownerUserId, id, blob), this.format);
            // Stored payloads have these four keys; pending creates carry kind as well.
            if (!Equality.equal(root.content.keySet(), CollectionUtils.setOf(new String[]{"display_name", "favorite", "avatar", "numbers"}))) {
                Logger2.error("Failed requirement.");
                return null;
            }
            JsonElement avatarElement = (JsonElement) root.get("avatar");
            if (avatarElement != null && !(avatarElement instanceof JsonNull)) {
                JsonObject storedAvatar = JsonCodec2.jsonObject(avatarElement);
                // A stored avatar carries a digest besides media type and data, and
                // preserveAvatarData compares that digest.
                if (!Equality.equal(storedAvatar.content.keySet(), CollectionUtils.setOf(new String[]{"media_type", "digest", "data"}))) {
                    Logger2.error("Failed requirement.");
                    return null;
                }
                String mediaType = requireString(storedAvatar, "media_type");
                String digest = requireString(storedAvatar, "digest");
                // The avatar bytes are optional; a JSON null leaves them absent.
                JsonElement dataElement = (JsonElement) storedAvatar.get("data");
                if (dataElement != null && !(dataElement instanceof JsonNull)) {
                    JsonPrimitive dataPrimitive = JsonCodec2.jsonPrimitive(dataElement);
                    String encodedData;
                    if (dataPrimitive instanceof JsonNull) {
                        encodedData = null;
                    } else {
                        encodedData = dataPrimitive.getContent();
                    }
                    if (encodedData != null) {
                        avatarData = Base64.getDecoder().decode(encodedData);
                    }
                }
                avatar = new ContactAvatar(mediaType, digest, avatarData);
            }
            JsonArray numbersArray = JsonCodec2.jsonArray((JsonElement) MapUtils.getValue("numbers", root));
            ArrayList phoneNumbers = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(numbersArray, 10));
            for (JsonElement element : (List<JsonElement>) numbersArray.content) {
                JsonObject number = JsonCodec2.jsonObject(element);
                // Stored numbers also keep a normalized form, which pending-create numbers lack.
                if (Equality.equal(number.content.keySet(), CollectionUtils.setOf(new String[]{"label", "number", "normalized"}))) {
                    String label = requireString(number, "label");
                    String value = requireString(number, "number");
                    String normalized = requireString(number, "normalized");
                    phoneNumbers.add(new ContactInfo(label, value, normalized));
                    continue;
                }
                Logger2.error("Failed requirement.");
                return null;
            }
            String displayName = requireString(root, "display_name");
            JsonElement favoriteElement = (JsonElement) root.get("favorite");
            if (favoriteElement == null) {
                Logger2.warn("missing favorite");
                return null;
            }
            Boolean favoriteOrNull = JsonCodec2.booleanOrNull(JsonCodec2.jsonPrimitive(favoriteElement));
            if (favoriteOrNull == null) {
                Logger2.warn("missing favorite");
                return null;
            }
            boolean favorite = favoriteOrNull;
            // ContactPayload only carries these four fields to the Contact construction below,
            // which live and deleted rows share.
            payload = new ContactPayload(displayName, favorite, avatar, phoneNumbers);
        } else {
            // Deleted contacts keep no payload.
            payload = new ContactPayload("", false, null, EmptyList.INSTANCE);
        }
        id.getClass();
        long revision = cursor.getLong(1);
        long changeSequence = cursor.getLong(2);
        // created_at and updated_at are NOT NULL in the schema and are parsed as ISO-8601; the
        // getClass calls act as null checks.
        Instant createdAt = Instant.parse(cursor.getString(4));
        createdAt.getClass();
        Instant updatedAt = Instant.parse(cursor.getString(5));
        updatedAt.getClass();
        return new Contact(id, payload.displayName, payload.favorite, payload.avatar, (List) payload.numbers, revision, changeSequence, deletedAt, createdAt, updatedAt);
    }

    /**
     * Reads under the instance lock; null means no metadata row has been written yet.
     */
    public final String getOwnerUserId() {
        String ownerUserId;
        synchronized (this) {
            SQLiteDatabase db = getReadableDatabase();
            db.getClass();
            ownerUserId = readOwnerUserId(db);
        }
        return ownerUserId;
    }

    /**
     * Loads up to 5000 queued creates, ordered by contact_id, then decrypts and decodes each one.
     * The stored owner must equal ownerUserId, or IllegalArgumentException is thrown. Rows stay in
     * the table. writeContact removes a row when it saves a contact with the same id, and the
     * catch below removes them all.
     */
    public final List<ContactRequest> takePendingCreates(String ownerUserId) throws IOException {
        ownerUserId.getClass();
        List result;
        synchronized (this) {
            SQLiteDatabase db = getWritableDatabase();
            db.getClass();
            if (!Equality.equal(readOwnerUserId(db), ownerUserId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ListBuilder builder = CollectionBuilders.newList();
            Cursor cursor = db.rawQuery("SELECT contact_id, protected_payload FROM pending_contact_creates ORDER BY contact_id LIMIT ?",
                    new String[]{"5000"});
            try {
                while (cursor.moveToNext()) {
                    String contactId = cursor.getString(0);
                    byte[] payload = cursor.getBlob(1);
                    builder.add(new CallPair(contactId, payload));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    InlineSupport.closeFinally(cursor, e);
                }
            }
            cursor.close();
            // All rows are read and the cursor closed before any decryption starts, so no cursor
            // stays open across the decrypt calls.
            ListBuilder rows = CollectionBuilders.unmodifiable(builder);
            try {
                ArrayList decoded = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rows, 10));
                result = decoded;
                ListIterator iterator = rows.listIterator(0);
                while (iterator.hasNext()) {
                    CallPair row = (CallPair) iterator.next();
                    String contactId = (String) row.first;
                    byte[] payload = (byte[]) row.second;
                    decoded.add(decodePendingCreate(contactId, ContactCipher.decrypt(ownerUserId, contactId, payload)));
                }
            } catch (Exception e) {
                // Pending creates that cannot be read are dropped.
                db.delete("pending_contact_creates", null, null);
                result = EmptyList.INSTANCE;
            }
        }
        return result;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase db) {
        db.getClass();
        db.setForeignKeyConstraintsEnabled(true);
        DatabasePragmas.apply(db);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        db.getClass();
        db.execSQL("CREATE TABLE contact_metadata (\n    singleton INTEGER PRIMARY KEY NOT NULL CHECK (singleton = 1),\n    owner_user_id TEXT NOT NULL,\n    cursor INTEGER NOT NULL CHECK (cursor >= 0),\n    default_region TEXT NOT NULL,\n    settings_revision INTEGER NOT NULL CHECK (settings_revision >= 0),\n    settings_updated_at TEXT\n)");
        db.execSQL("CREATE TABLE contacts (\n    contact_id TEXT PRIMARY KEY NOT NULL,\n    revision INTEGER NOT NULL CHECK (revision > 0),\n    change_sequence INTEGER NOT NULL CHECK (change_sequence > 0),\n    deleted_at TEXT,\n    created_at TEXT NOT NULL,\n    updated_at TEXT NOT NULL,\n    protected_payload BLOB,\n    CHECK ((deleted_at IS NULL AND protected_payload IS NOT NULL) OR\n           (deleted_at IS NOT NULL AND protected_payload IS NULL)),\n    CHECK (protected_payload IS NULL OR length(protected_payload) BETWEEN 32 AND 393250)\n)");
        db.execSQL("CREATE INDEX contacts_change_sequence ON contacts(change_sequence)");
        db.execSQL("CREATE TABLE pending_contact_creates (\n    contact_id TEXT PRIMARY KEY NOT NULL,\n    protected_payload BLOB NOT NULL,\n    CHECK (length(protected_payload) BETWEEN 32 AND 393250)\n)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.getClass();
        if (oldVersion == 1 && newVersion == 2) {
            db.execSQL("CREATE TABLE pending_contact_creates (\n    contact_id TEXT PRIMARY KEY NOT NULL,\n    protected_payload BLOB NOT NULL,\n    CHECK (length(protected_payload) BETWEEN 32 AND 393250)\n)");
        } else {
            Logger2.warnMigration("Unsupported contact migration from ", oldVersion, newVersion);
        }
    }

    /** Carries the stored avatar bytes over when the avatar digest is unchanged. */
    public final Contact preserveAvatarData(SQLiteDatabase db, String ownerUserId, Contact contact) {
        String contactId = contact.contactId;
        ContactAvatar avatar = contact.avatar;
        // Reads the current row for the same owner; a deleted row has no avatar, so its data is
        // never carried over.
        Contact existing = readContactById(db, ownerUserId, contactId);
        ContactAvatar existingAvatar;
        byte[] data;
        // Data is kept only when a row exists, it holds avatar bytes, and its digest equals the
        // incoming digest. An incoming contact without an avatar compares against null and keeps
        // nothing. Example: a stored digest abc with bytes and an incoming digest abc keep the
        // stored bytes; an incoming digest def drops them.
        if (existing == null || (existingAvatar = existing.avatar) == null || (data = existingAvatar.data) == null
                || !existingAvatar.digest.equals(avatar != null ? avatar.digest : null)) {
            data = null;
        }
        // The stored bytes are copied, so the returned contact does not share an array with the
        // contact just read.
        return Contact.withAvatar(contact, avatar != null ? ContactAvatar.withData(avatar, data != null ? Arrays.copyOf(data, data.length) : null) : null);
    }

    /**
     * Returns null when no row has the id or readContact rejects its payload; checked exceptions
     * from decryption are rethrown unchecked.
     */
    public final Contact readContactById(SQLiteDatabase db, String ownerUserId, String contactId) {
        try {
            Cursor cursor = db.rawQuery("SELECT contact_id, revision, change_sequence, deleted_at, created_at, updated_at, protected_payload FROM contacts WHERE contact_id = ?",
                    new String[]{contactId});
            Contact contact;
            try {
                contact = cursor.moveToFirst() ? readContact(ownerUserId, cursor) : null;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    InlineSupport.closeFinally(cursor, e);
                }
            }
            cursor.close();
            return contact;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Republishes all live contacts and the metadata. If reading or decrypting any live row, or
     * reading the metadata, throws, both tables are wiped in one transaction and a fresh metadata
     * row is inserted with DEFAULT_SETTINGS and the given owner. Observers then see an empty list.
     */
    public final void refreshFlows(SQLiteDatabase db, String ownerUserId) {
        StateFlowImpl metadataFlow = this._metadata;
        StateFlowImpl contactsFlow = this._contacts;
        try {
            ArrayList loaded = new ArrayList<>();
            // Only live rows are loaded; deleted rows stay in the table but never reach the flow.
            Cursor cursor = db.rawQuery("SELECT contact_id, revision, change_sequence, deleted_at, created_at, updated_at, protected_payload FROM contacts WHERE deleted_at IS NULL ORDER BY change_sequence DESC",
                    null);
            try {
                while (cursor.moveToNext()) {
                    Contact contact = readContact(ownerUserId, cursor);
                    // A payload with the wrong shape yields null and its row is skipped rather
                    // than triggering the reset below.
                    if (contact != null) {
                        loaded.add(contact);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    InlineSupport.closeFinally(cursor, e);
                }
            }
            cursor.close();
            // The final order comes from ContactOrdering wrapped twice in ComparatorAdapter; the
            // descending change_sequence order of the query only fixes the input to this sort.
            ContactOrdering ordering = new ContactOrdering();
            ComparatorAdapter primary = new ComparatorAdapter(3, ordering);
            List sorted = Iterables.sortedWith(loaded, new ComparatorAdapter(4, primary));
            contactsFlow.updateState(null, sorted);
            metadataFlow.setValue(readMetadata(db));
            return;
        } catch (Exception e) {
            // The stored contacts cannot be read: start over with an empty store below.
        }
        // Deleting both tables before the insert keeps the singleton CHECK satisfied;
        // pending_contact_creates is left as it is.
        db.beginTransaction();
        ContactSettings settings;
        try {
            db.delete("contacts", null, null);
            db.delete("contact_metadata", null, null);
            settings = DEFAULT_SETTINGS;
            db.insertOrThrow("contact_metadata", null, metadataValues(ownerUserId, settings));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        contactsFlow.updateState(null, EmptyList.INSTANCE);
        metadataFlow.updateState(null, settings);
    }

    /**
     * Writes one contact for the stored owner under the instance lock and inside a transaction,
     * then republishes the flows. A mismatched owner throws IllegalArgumentException, and the
     * transaction rolls back because setTransactionSuccessful is never reached.
     */
    public final void saveContact(String ownerUserId, Contact contact) {
        ownerUserId.getClass();
        contact.getClass();
        synchronized (this) {
            SQLiteDatabase db = getWritableDatabase();
            db.getClass();
            db.beginTransaction();
            try {
                if (!Equality.equal(readOwnerUserId(db), ownerUserId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                writeContact(db, ownerUserId, preserveAvatarData(db, ownerUserId, contact));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Runs after endTransaction, so it reads the committed row; it may itself reset the
            // store if any stored row is unreadable.
            refreshFlows(db, ownerUserId);
        }
    }

    /**
     * Upserts a contact row and clears its pending create. A contact with a blank id, or a
     * revision or change sequence of zero or less, is logged and not written, in line with the
     * table's CHECK constraints. A live contact is serialized to the four-key JSON that
     * readContact expects; a deleted one stores a NULL payload, as the schema requires.
     */
    public final void writeContact(SQLiteDatabase db, String ownerUserId, Contact contact) {
        String contactId = contact.contactId;
        Instant deletedAt = contact.deletedAt;
        long changeSequence = contact.changeSequence;
        long revision = contact.revision;
        if (!Strings.isBlank(contactId) && revision > 0L && changeSequence > 0L) {
            ContentValues values = new ContentValues();
            values.put("contact_id", contactId);
            values.put("revision", Long.valueOf(revision));
            values.put("change_sequence", Long.valueOf(changeSequence));
            if (deletedAt == null) {
                values.putNull("deleted_at");
            } else {
                values.put("deleted_at", deletedAt.toString());
            }
            values.put("created_at", contact.createdAt.toString());
            values.put("updated_at", contact.updatedAt.toString());
            if (deletedAt == null) {
                LinkedHashMap map = new LinkedHashMap<>();
                JsonBuilder.putString(contact.displayName, map, "display_name");
                Boolean favorite = contact.favorite;
                map.put("favorite", new JsonLiteral(favorite, false));
                ContactAvatar avatar = contact.avatar;
                JsonElement avatarElement;
                if (avatar == null) {
                    avatarElement = JsonNull.INSTANCE;
                } else {
                    byte[] data = avatar.data;
                    LinkedHashMap avatarMap = new LinkedHashMap<>();
                    JsonBuilder.putString(avatar.mediaType, avatarMap, "media_type");
                    JsonBuilder.putString(avatar.digest, avatarMap, "digest");
                    // Null avatar bytes are written as JSON null, which readContact reads back as
                    // an avatar without data.
                    if (data == null) {
                        avatarMap.put("data", JsonNull.INSTANCE);
                    } else {
                        avatarMap.put("data", JsonCodec2.primitive(Base64.getEncoder().encodeToString(data)));
                    }
                    avatarElement = new JsonObject(avatarMap);
                }
                map.put("avatar", avatarElement);
                ArrayList numbers = new ArrayList<>();
                for (ContactInfo number : (List<ContactInfo>) contact.numbers) {
                    LinkedHashMap numberMap = new LinkedHashMap<>();
                    JsonBuilder.putString(number.label, numberMap, "label");
                    JsonBuilder.putString(number.number, numberMap, "number");
                    JsonBuilder.putString(number.normalized, numberMap, "normalized");
                    numbers.add(new JsonObject(numberMap));
                }
                map.put("numbers", new JsonArray(numbers));
                byte[] plaintext = ByteUtils.toUtf8Bytes(new JsonObject(map).toString());
                // readContact must give the same owner and contact id to ContactCipher.decrypt to
                // read this back.
                values.put("protected_payload", ContactCipher.encrypt(ownerUserId, contactId, plaintext));
            } else {
                values.putNull("protected_payload");
            }
            // A row with the same contact_id is replaced whole. The pending create for the id is
            // then removed, so a saved contact supersedes its queued create.
            db.insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.delete("pending_contact_creates", "contact_id = ?", new String[]{contactId});
            return;
        }
        Logger2.error("Failed requirement.");
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so nothing is cast at run time and the original
        // throwable propagates. The declared RuntimeException return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
