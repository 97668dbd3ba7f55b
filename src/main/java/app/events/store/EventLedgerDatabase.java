package app.events.store;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.a1_2;

import c9.k_2;

import d9.t_2;
import d9.u_2;

import e9.c_2;

import errors.Failures;

import app.session.e0_2;
import app.session.o0_2;
import app.session.z_2;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import json.JsonMaps;

import app.calling.AccessibleDevice;
import app.calling.AppEvent;
import app.calling.AppEventPage;
import app.calling.CallEntry;
import app.calling.DeviceAvailability;
import app.calling.DevicePermissions;
import app.calling.MmsMessage;
import app.calling.MmsPart;
import app.calling.MmsPresentation;
import app.calling.MmsPresentationItem;
import app.calling.OutgoingMessage;
import app.calling.PresentationRegion;
import app.calling.PresentationSlide;
import app.calling.ReceivedMessage;
import app.calling.RemoteMessageViewCursor;
import app.calling.RemoteMessageViewState;

import qa.i_2;
import qa.j_2;
import qa.n_2;
import qa.q_2;
import qa.x_2;

import sqlite.DatabasePragmas;

import support.JsonBuilders;

import util.CollectionBuilders;

public final class EventLedgerDatabase extends SQLiteOpenHelper {
    public static final String[] deviceColumns = {"device_id", "line_label", "line_number", "can_read_messages",
            "can_send_messages", "can_read_media", "can_view_calls", "can_answer_calls", "can_place_calls",
            "availability_state", "messages_available", "media_available", "calls_available", "audio_available"};
    public static final String[] receivedMessageColumns = {"message_id", "device_id", "sender", "sender_masked",
            "body", "revision", "part_count", "sent_at", "received_at"};
    public static final String[] outgoingMessageColumns = {"request_id", "device_id", "destination",
            "destination_masked", "body", "request_delivery_report", "part_count", "send_state", "delivery_state",
            "error_code", "revision", "created_at", "updated_at", "deadline", "completed_at"};
    public static final String[] mmsMessageColumns = {"mms_id", "device_id", "sender", "sender_masked",
            "sender_unknown", "subject", "message_class", "priority", "size_bytes", "manual_retrieval", "mms_state",
            "revision", "sent_at", "received_at", "expires_at", "updated_at", "presentation_json"};
    public static final String[] mmsPartColumns = {"part_index", "part_kind", "media_type", "display_name",
            "part_text", "size_bytes", "width", "height", "duration_ms", "animated", "available", "content_path"};
    public static final String[] callHistoryColumns = {"call_id", "device_id", "direction", "call_state", "number",
            "number_masked", "end_reason", "revision", "started_at", "updated_at", "ended_at"};

    public final o0_2 devicesState = e0_2.b(t_2.d);
    public final o0_2 receivedState = e0_2.b(t_2.d);
    public final o0_2 outgoingState = e0_2.b(t_2.d);
    public final o0_2 mmsState = e0_2.b(t_2.d);
    public final o0_2 callsState = e0_2.b(t_2.d);
    public final o0_2 viewStatesState = e0_2.b(u_2.d);

    public final z_2 devicesFlow = new z_2(devicesState);
    public final z_2 receivedFlow = new z_2(receivedState);
    public final z_2 outgoingFlow = new z_2(outgoingState);
    public final z_2 mmsFlow = new z_2(mmsState);
    public final z_2 callsFlow = new z_2(callsState);
    public final z_2 viewStatesFlow = new z_2(viewStatesState);

    public EventLedgerDatabase(Application application) {
        super(application.getApplicationContext(), "app-events.db", null, 8);
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
        DatabasePragmas.configure(db);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("""
                CREATE TABLE event_cursor (
                    singleton INTEGER PRIMARY KEY CHECK (singleton = 1),
                    committed_sequence INTEGER NOT NULL CHECK (committed_sequence >= 0)
                )""");
        db.execSQL("INSERT INTO event_cursor(singleton, committed_sequence) VALUES (1, 0)");
        db.execSQL("""
                CREATE TABLE app_events (
                    event_id TEXT PRIMARY KEY NOT NULL,
                    event_sequence INTEGER NOT NULL UNIQUE CHECK (event_sequence > 0),
                    device_id TEXT NOT NULL,
                    event_type TEXT NOT NULL,
                    resource_id TEXT NOT NULL,
                    resource_revision INTEGER NOT NULL CHECK (resource_revision > 0),
                    occurred_at TEXT NOT NULL
                )""");
        createAllTables(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1 && newVersion >= 8) {
            createAllTables(db);
            return;
        }
        if (oldVersion == 2 && newVersion >= 8) {
            db.execSQL("""
                    CREATE TABLE accessible_devices_v3 (
                        device_id TEXT PRIMARY KEY NOT NULL,
                        line_label TEXT NOT NULL,
                        line_number TEXT NOT NULL,
                        can_read_messages INTEGER NOT NULL CHECK (can_read_messages IN (0, 1)),
                        can_send_messages INTEGER NOT NULL CHECK (can_send_messages IN (0, 1)),
                        can_read_media INTEGER NOT NULL CHECK (can_read_media IN (0, 1)),
                        can_view_calls INTEGER NOT NULL CHECK (can_view_calls IN (0, 1)),
                        can_answer_calls INTEGER NOT NULL CHECK (can_answer_calls IN (0, 1)),
                        can_place_calls INTEGER NOT NULL CHECK (can_place_calls IN (0, 1)),
                        messages_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (messages_hydrated IN (0, 1))
                    )""");
            db.execSQL("""
                    INSERT INTO accessible_devices_v3(
                        device_id, line_label, line_number, can_read_messages, can_send_messages, can_read_media,
                        can_view_calls, can_answer_calls, can_place_calls, messages_hydrated
                    )
                    SELECT device_id, CASE WHEN trim(name) = '' THEN '手机号码' ELSE name END, '',
                           can_read_messages, can_send_messages, can_read_media,
                           can_view_calls, can_answer_calls, can_place_calls, messages_hydrated
                    FROM accessible_devices""");
            db.execSQL("""
                    CREATE TABLE received_messages_v3 (
                        message_id TEXT PRIMARY KEY NOT NULL,
                        device_id TEXT NOT NULL REFERENCES accessible_devices_v3(device_id) ON DELETE CASCADE,
                        sender TEXT NOT NULL,
                        sender_masked INTEGER NOT NULL CHECK (sender_masked IN (0, 1)),
                        body TEXT NOT NULL,
                        revision INTEGER NOT NULL CHECK (revision > 0),
                        part_count INTEGER NOT NULL CHECK (part_count BETWEEN 1 AND 255),
                        sent_at TEXT NOT NULL,
                        received_at TEXT NOT NULL
                    )""");
            db.execSQL("""
                    INSERT INTO received_messages_v3
                    SELECT message_id, device_id, sender, sender_masked, body, revision, part_count, sent_at, received_at
                    FROM received_messages""");
            db.execSQL("DROP TABLE received_messages");
            db.execSQL("DROP TABLE accessible_devices");
            db.execSQL("ALTER TABLE accessible_devices_v3 RENAME TO accessible_devices");
            db.execSQL("ALTER TABLE received_messages_v3 RENAME TO received_messages");
            db.execSQL("CREATE INDEX received_messages_recent ON received_messages(received_at DESC, message_id DESC)");
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN outgoing_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (outgoing_hydrated IN (0, 1))");
            db.execSQL("""
                    CREATE TABLE outgoing_messages (
                        request_id TEXT PRIMARY KEY NOT NULL,
                        device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                        destination TEXT NOT NULL,
                        destination_masked INTEGER NOT NULL CHECK (destination_masked IN (0, 1)),
                        body TEXT NOT NULL,
                        request_delivery_report INTEGER NOT NULL CHECK (request_delivery_report IN (0, 1)),
                        part_count INTEGER NOT NULL CHECK (part_count BETWEEN 1 AND 255),
                        send_state TEXT NOT NULL,
                        delivery_state TEXT NOT NULL,
                        error_code TEXT,
                        revision INTEGER NOT NULL CHECK (revision > 0),
                        created_at TEXT NOT NULL,
                        updated_at TEXT NOT NULL,
                        deadline TEXT NOT NULL,
                        completed_at TEXT
                    )""");
            db.execSQL("CREATE INDEX outgoing_messages_recent ON outgoing_messages(updated_at DESC, request_id DESC)");
            db.execSQL("""
                    CREATE TABLE message_view_states (
                        device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                        conversation_key TEXT NOT NULL CHECK (length(conversation_key) = 64),
                        read_through_at TEXT,
                        read_through_id TEXT,
                        hidden_through_at TEXT,
                        hidden_through_id TEXT,
                        updated_at TEXT NOT NULL,
                        PRIMARY KEY (device_id, conversation_key),
                        CHECK ((read_through_at IS NULL) = (read_through_id IS NULL)),
                        CHECK ((hidden_through_at IS NULL) = (hidden_through_id IS NULL))
                    )""");
            backfillReceivedViewStates(db, queryReceivedMessages(db));
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN mms_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (mms_hydrated IN (0, 1))");
            createMmsTables(db);
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN calls_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (calls_hydrated IN (0, 1))");
            createCallHistory(db);
            addAvailabilityColumns(db);
            return;
        }
        if (oldVersion == 3 && newVersion >= 8) {
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN outgoing_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (outgoing_hydrated IN (0, 1))");
            db.execSQL("""
                    CREATE TABLE outgoing_messages (
                        request_id TEXT PRIMARY KEY NOT NULL,
                        device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                        destination TEXT NOT NULL,
                        destination_masked INTEGER NOT NULL CHECK (destination_masked IN (0, 1)),
                        body TEXT NOT NULL,
                        request_delivery_report INTEGER NOT NULL CHECK (request_delivery_report IN (0, 1)),
                        part_count INTEGER NOT NULL CHECK (part_count BETWEEN 1 AND 255),
                        send_state TEXT NOT NULL,
                        delivery_state TEXT NOT NULL,
                        error_code TEXT,
                        revision INTEGER NOT NULL CHECK (revision > 0),
                        created_at TEXT NOT NULL,
                        updated_at TEXT NOT NULL,
                        deadline TEXT NOT NULL,
                        completed_at TEXT
                    )""");
            db.execSQL("CREATE INDEX outgoing_messages_recent ON outgoing_messages(updated_at DESC, request_id DESC)");
            db.execSQL("""
                    CREATE TABLE message_view_states (
                        device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                        conversation_key TEXT NOT NULL CHECK (length(conversation_key) = 64),
                        read_through_at TEXT,
                        read_through_id TEXT,
                        hidden_through_at TEXT,
                        hidden_through_id TEXT,
                        updated_at TEXT NOT NULL,
                        PRIMARY KEY (device_id, conversation_key),
                        CHECK ((read_through_at IS NULL) = (read_through_id IS NULL)),
                        CHECK ((hidden_through_at IS NULL) = (hidden_through_id IS NULL))
                    )""");
            backfillReceivedViewStates(db, queryReceivedMessages(db));
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN mms_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (mms_hydrated IN (0, 1))");
            createMmsTables(db);
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN calls_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (calls_hydrated IN (0, 1))");
            createCallHistory(db);
            addAvailabilityColumns(db);
            return;
        }
        if (oldVersion == 4 && newVersion >= 8) {
            db.execSQL("""
                    CREATE TABLE message_view_states (
                        device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                        conversation_key TEXT NOT NULL CHECK (length(conversation_key) = 64),
                        read_through_at TEXT,
                        read_through_id TEXT,
                        hidden_through_at TEXT,
                        hidden_through_id TEXT,
                        updated_at TEXT NOT NULL,
                        PRIMARY KEY (device_id, conversation_key),
                        CHECK ((read_through_at IS NULL) = (read_through_id IS NULL)),
                        CHECK ((hidden_through_at IS NULL) = (hidden_through_id IS NULL))
                    )""");
            backfillReceivedViewStates(db, queryReceivedMessages(db));
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN mms_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (mms_hydrated IN (0, 1))");
            createMmsTables(db);
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN calls_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (calls_hydrated IN (0, 1))");
            createCallHistory(db);
            addAvailabilityColumns(db);
            return;
        }
        if (oldVersion == 5 && newVersion >= 8) {
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN mms_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (mms_hydrated IN (0, 1))");
            createMmsTables(db);
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN calls_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (calls_hydrated IN (0, 1))");
            createCallHistory(db);
            addAvailabilityColumns(db);
            return;
        }
        if (oldVersion == 6 && newVersion >= 8) {
            db.execSQL("ALTER TABLE accessible_devices ADD COLUMN calls_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (calls_hydrated IN (0, 1))");
            createCallHistory(db);
            addAvailabilityColumns(db);
            return;
        }
        if (oldVersion == 7 && newVersion >= 8) {
            addAvailabilityColumns(db);
            return;
        }
        throw new IllegalStateException("Unsupported event ledger migration from " + oldVersion + " to " + newVersion);
    }

    public static void createAllTables(SQLiteDatabase db) {
        db.execSQL("""
                CREATE TABLE accessible_devices (
                    device_id TEXT PRIMARY KEY NOT NULL,
                    line_label TEXT NOT NULL,
                    line_number TEXT NOT NULL,
                    can_read_messages INTEGER NOT NULL CHECK (can_read_messages IN (0, 1)),
                    can_send_messages INTEGER NOT NULL CHECK (can_send_messages IN (0, 1)),
                    can_read_media INTEGER NOT NULL CHECK (can_read_media IN (0, 1)),
                    can_view_calls INTEGER NOT NULL CHECK (can_view_calls IN (0, 1)),
                    can_answer_calls INTEGER NOT NULL CHECK (can_answer_calls IN (0, 1)),
                    can_place_calls INTEGER NOT NULL CHECK (can_place_calls IN (0, 1)),
                    availability_state TEXT NOT NULL DEFAULT 'unknown'
                        CHECK (availability_state IN ('unknown', 'ready', 'attention', 'unavailable')),
                    messages_available INTEGER NOT NULL DEFAULT 1 CHECK (messages_available IN (0, 1)),
                    media_available INTEGER NOT NULL DEFAULT 1 CHECK (media_available IN (0, 1)),
                    calls_available INTEGER NOT NULL DEFAULT 1 CHECK (calls_available IN (0, 1)),
                    audio_available INTEGER NOT NULL DEFAULT 1 CHECK (audio_available IN (0, 1)),
                    messages_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (messages_hydrated IN (0, 1)),
                    outgoing_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (outgoing_hydrated IN (0, 1)),
                    mms_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (mms_hydrated IN (0, 1)),
                    calls_hydrated INTEGER NOT NULL DEFAULT 0 CHECK (calls_hydrated IN (0, 1))
                )""");
        db.execSQL("""
                CREATE TABLE received_messages (
                    message_id TEXT PRIMARY KEY NOT NULL,
                    device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                    sender TEXT NOT NULL,
                    sender_masked INTEGER NOT NULL CHECK (sender_masked IN (0, 1)),
                    body TEXT NOT NULL,
                    revision INTEGER NOT NULL CHECK (revision > 0),
                    part_count INTEGER NOT NULL CHECK (part_count BETWEEN 1 AND 255),
                    sent_at TEXT NOT NULL,
                    received_at TEXT NOT NULL
                )""");
        db.execSQL("CREATE INDEX received_messages_recent ON received_messages(received_at DESC, message_id DESC)");
        db.execSQL("""
                CREATE TABLE outgoing_messages (
                    request_id TEXT PRIMARY KEY NOT NULL,
                    device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                    destination TEXT NOT NULL,
                    destination_masked INTEGER NOT NULL CHECK (destination_masked IN (0, 1)),
                    body TEXT NOT NULL,
                    request_delivery_report INTEGER NOT NULL CHECK (request_delivery_report IN (0, 1)),
                    part_count INTEGER NOT NULL CHECK (part_count BETWEEN 1 AND 255),
                    send_state TEXT NOT NULL,
                    delivery_state TEXT NOT NULL,
                    error_code TEXT,
                    revision INTEGER NOT NULL CHECK (revision > 0),
                    created_at TEXT NOT NULL,
                    updated_at TEXT NOT NULL,
                    deadline TEXT NOT NULL,
                    completed_at TEXT
                )""");
        db.execSQL("CREATE INDEX outgoing_messages_recent ON outgoing_messages(updated_at DESC, request_id DESC)");
        db.execSQL("""
                CREATE TABLE message_view_states (
                    device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                    conversation_key TEXT NOT NULL CHECK (length(conversation_key) = 64),
                    read_through_at TEXT,
                    read_through_id TEXT,
                    hidden_through_at TEXT,
                    hidden_through_id TEXT,
                    updated_at TEXT NOT NULL,
                    PRIMARY KEY (device_id, conversation_key),
                    CHECK ((read_through_at IS NULL) = (read_through_id IS NULL)),
                    CHECK ((hidden_through_at IS NULL) = (hidden_through_id IS NULL))
                )""");
        createMmsTables(db);
        createCallHistory(db);
    }

    public static void addAvailabilityColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE accessible_devices ADD COLUMN availability_state TEXT NOT NULL DEFAULT 'unknown' CHECK (availability_state IN ('unknown', 'ready', 'attention', 'unavailable'))");
        db.execSQL("ALTER TABLE accessible_devices ADD COLUMN messages_available INTEGER NOT NULL DEFAULT 1 CHECK (messages_available IN (0, 1))");
        db.execSQL("ALTER TABLE accessible_devices ADD COLUMN media_available INTEGER NOT NULL DEFAULT 1 CHECK (media_available IN (0, 1))");
        db.execSQL("ALTER TABLE accessible_devices ADD COLUMN calls_available INTEGER NOT NULL DEFAULT 1 CHECK (calls_available IN (0, 1))");
        db.execSQL("ALTER TABLE accessible_devices ADD COLUMN audio_available INTEGER NOT NULL DEFAULT 1 CHECK (audio_available IN (0, 1))");
    }

    public static void createMmsTables(SQLiteDatabase db) {
        db.execSQL("""
                CREATE TABLE mms_messages (
                    mms_id TEXT PRIMARY KEY NOT NULL,
                    device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                    sender TEXT NOT NULL,
                    sender_masked INTEGER NOT NULL CHECK (sender_masked IN (0, 1)),
                    sender_unknown INTEGER NOT NULL CHECK (sender_unknown IN (0, 1)),
                    subject TEXT NOT NULL,
                    message_class TEXT NOT NULL,
                    priority TEXT NOT NULL,
                    size_bytes INTEGER NOT NULL CHECK (size_bytes BETWEEN 1 AND 67108864),
                    manual_retrieval INTEGER NOT NULL CHECK (manual_retrieval IN (0, 1)),
                    mms_state TEXT NOT NULL,
                    revision INTEGER NOT NULL CHECK (revision > 0),
                    sent_at TEXT NOT NULL,
                    received_at TEXT NOT NULL,
                    expires_at TEXT NOT NULL,
                    updated_at TEXT NOT NULL,
                    presentation_json TEXT
                )""");
        db.execSQL("CREATE INDEX mms_messages_recent ON mms_messages(received_at DESC, mms_id DESC)");
        db.execSQL("""
                CREATE TABLE mms_parts (
                    mms_id TEXT NOT NULL REFERENCES mms_messages(mms_id) ON DELETE CASCADE,
                    part_index INTEGER NOT NULL CHECK (part_index BETWEEN 0 AND 63),
                    part_kind TEXT NOT NULL,
                    media_type TEXT NOT NULL,
                    display_name TEXT NOT NULL,
                    part_text TEXT NOT NULL,
                    size_bytes INTEGER NOT NULL CHECK (size_bytes BETWEEN 0 AND 33554432),
                    width INTEGER NOT NULL CHECK (width BETWEEN 0 AND 8192),
                    height INTEGER NOT NULL CHECK (height BETWEEN 0 AND 8192),
                    duration_ms INTEGER NOT NULL CHECK (duration_ms BETWEEN 0 AND 600000),
                    animated INTEGER NOT NULL CHECK (animated IN (0, 1)),
                    available INTEGER NOT NULL CHECK (available IN (0, 1)),
                    content_path TEXT,
                    PRIMARY KEY (mms_id, part_index)
                )""");
    }

    public static void createCallHistory(SQLiteDatabase db) {
        db.execSQL("""
                CREATE TABLE call_history (
                    call_id TEXT PRIMARY KEY NOT NULL,
                    device_id TEXT NOT NULL REFERENCES accessible_devices(device_id) ON DELETE CASCADE,
                    direction TEXT NOT NULL,
                    call_state TEXT NOT NULL,
                    number TEXT NOT NULL,
                    number_masked INTEGER NOT NULL CHECK (number_masked IN (0, 1)),
                    end_reason TEXT,
                    revision INTEGER NOT NULL CHECK (revision > 0),
                    started_at TEXT NOT NULL,
                    updated_at TEXT NOT NULL,
                    ended_at TEXT,
                    CHECK ((call_state = 'ended') = (ended_at IS NOT NULL)),
                    CHECK ((call_state = 'ended') = (end_reason IS NOT NULL))
                )""");
        db.execSQL("CREATE INDEX call_history_recent ON call_history(updated_at DESC, call_id DESC)");
    }

    public final long getCommittedSequence() {
        synchronized (this) {
            SQLiteDatabase database = getReadableDatabase();
            return readCommittedSequence(database);
        }
    }

    public final boolean hasEvent(String eventId) throws IOException {
        Objects.requireNonNull(eventId, "eventId");
        synchronized (this) {
            if (eventId.length() != 36) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            try (Cursor cursor = getReadableDatabase().query(
                    "app_events",
                    new String[]{"1"},
                    "event_id = ?",
                    new String[]{eventId},
                    null,
                    null,
                    null,
                    "1"
            )) {
                return cursor.moveToFirst();
            }
        }
    }

    public final void applyEventBatch(
            long expectedCommittedSequence,
            AppEventPage page,
            List<ReceivedMessage> messages,
            Set<String> hydratedMessageDevices,
            List<OutgoingMessage> outgoingMessages,
            Set<String> hydratedOutgoingDevices,
            List<MmsMessage> mmsMessages,
            Set<String> hydratedMmsDevices,
            List<CallEntry> calls,
            Set<String> hydratedCallDevices,
            ArrayList<CallDeletion> deletedCalls
    ) {
        Objects.requireNonNull(messages, "messages");
        Objects.requireNonNull(hydratedMessageDevices, "hydratedMessageDevices");
        Objects.requireNonNull(outgoingMessages, "outgoingMessages");
        Objects.requireNonNull(hydratedOutgoingDevices, "hydratedOutgoingDevices");
        Objects.requireNonNull(mmsMessages, "mmsMessages");
        Objects.requireNonNull(hydratedMmsDevices, "hydratedMmsDevices");
        Objects.requireNonNull(calls, "calls");
        Objects.requireNonNull(hydratedCallDevices, "hydratedCallDevices");
        synchronized (this) {
            if (expectedCommittedSequence < 0 || page.nextCursor < expectedCommittedSequence) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList<AppEvent> messageEventList = new ArrayList<>();
            for (Object item : page.events) {
                if (((AppEvent) item).type.equals("message.updated")) {
                    messageEventList.add((AppEvent) item);
                }
            }
            Map<String, AppEvent> messageEvents =
                    new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(messageEventList, 10)), 16));
            for (AppEvent event : messageEventList) {
                messageEvents.put(event.resourceId, event);
            }
            if (!messages.isEmpty()) {
                for (ReceivedMessage message : messages) {
                    AppEvent event = messageEvents.get(message.messageId);
                    if (event == null || !event.deviceId.equals(message.deviceId)
                            || message.revision < event.revision) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            ArrayList<AppEvent> actionEventList = new ArrayList<>();
            for (Object item : page.events) {
                if (((AppEvent) item).type.equals("message_action.updated")) {
                    actionEventList.add((AppEvent) item);
                }
            }
            Map<String, AppEvent> actionEvents =
                    new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(actionEventList, 10)), 16));
            for (AppEvent event : actionEventList) {
                actionEvents.put(event.resourceId, event);
            }
            if (!outgoingMessages.isEmpty()) {
                for (OutgoingMessage message : outgoingMessages) {
                    AppEvent event = actionEvents.get(message.requestId);
                    if (event == null || !event.deviceId.equals(message.deviceId)
                            || message.revision < event.revision) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            ArrayList<AppEvent> mmsEventList = new ArrayList<>();
            for (Object item : page.events) {
                if (((AppEvent) item).type.equals("mms.updated")) {
                    mmsEventList.add((AppEvent) item);
                }
            }
            Map<String, AppEvent> mmsEvents =
                    new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(mmsEventList, 10)), 16));
            for (AppEvent event : mmsEventList) {
                mmsEvents.put(event.resourceId, event);
            }
            if (!mmsMessages.isEmpty()) {
                for (MmsMessage message : mmsMessages) {
                    AppEvent event = mmsEvents.get(message.mmsId);
                    if (event == null || !event.deviceId.equals(message.deviceId)
                            || message.revision < event.revision) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            ArrayList<AppEvent> callEventList = new ArrayList<>();
            for (Object item : page.events) {
                if (((AppEvent) item).type.equals("call.updated")) {
                    callEventList.add((AppEvent) item);
                }
            }
            Map<String, AppEvent> callEvents =
                    new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(callEventList, 10)), 16));
            for (AppEvent event : callEventList) {
                callEvents.put(event.resourceId, event);
            }
            if (!calls.isEmpty()) {
                for (CallEntry call : calls) {
                    AppEvent event = callEvents.get(call.callId);
                    if (event == null || !event.deviceId.equals(call.deviceId)
                            || call.revision < event.revision) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            ArrayList<AppEvent> callViewEventList = new ArrayList<>();
            for (Object item : page.events) {
                if (((AppEvent) item).type.equals("call_view.updated")) {
                    callViewEventList.add((AppEvent) item);
                }
            }
            Map<String, AppEvent> callViewEvents =
                    new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(callViewEventList, 10)), 16));
            for (AppEvent event : callViewEventList) {
                callViewEvents.put(event.resourceId, event);
            }
            if (!deletedCalls.isEmpty()) {
                for (CallDeletion deletion : deletedCalls) {
                    AppEvent event = callViewEvents.get(deletion.callId);
                    if (!Objects.equals(event != null ? event.deviceId : null, deletion.deviceId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                if (readCommittedSequence(database) != expectedCommittedSequence) {
                    throw new IllegalStateException("event ledger cursor changed");
                }
                // Events must be strictly increasing and within the page.
                long lastEventSequence = expectedCommittedSequence;
                for (Object item : page.events) {
                    AppEvent event = (AppEvent) item;
                    if (event.sequence <= lastEventSequence || event.sequence > page.nextCursor) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ContentValues row = new ContentValues(7);
                    row.put("event_id", event.eventId);
                    row.put("event_sequence", event.sequence);
                    row.put("device_id", event.deviceId);
                    row.put("event_type", event.type);
                    row.put("resource_id", event.resourceId);
                    row.put("resource_revision", event.revision);
                    row.put("occurred_at", event.occurredAt.toString());
                    if (database.insertOrThrow("app_events", null, row) == -1L) {
                        throw new IllegalStateException("Check failed.");
                    }
                    lastEventSequence = event.sequence;
                }
                for (String deviceId : hydratedMessageDevices) {
                    database.delete("received_messages", "device_id = ?", new String[]{deviceId});
                    ContentValues device = new ContentValues(1);
                    device.put("messages_hydrated", 0);
                    database.update("accessible_devices", device, "device_id = ?", new String[]{deviceId});
                }
                for (ReceivedMessage message : messages) {
                    if (canReadMessages(database, message.deviceId)) {
                        upsertReceivedMessage(database, message);
                    }
                }
                for (String deviceId : hydratedOutgoingDevices) {
                    database.delete("outgoing_messages", "device_id = ?", new String[]{deviceId});
                    ContentValues device = new ContentValues(1);
                    device.put("outgoing_hydrated", 0);
                    database.update("accessible_devices", device, "device_id = ?", new String[]{deviceId});
                }
                for (OutgoingMessage message : outgoingMessages) {
                    if (canReadOrSendMessages(database, message.deviceId)) {
                        upsertOutgoingMessage(database, message);
                    }
                }
                for (String deviceId : hydratedMmsDevices) {
                    database.delete("mms_messages", "device_id = ?", new String[]{deviceId});
                    ContentValues device = new ContentValues(1);
                    device.put("mms_hydrated", 0);
                    database.update("accessible_devices", device, "device_id = ?", new String[]{deviceId});
                }
                for (MmsMessage message : mmsMessages) {
                    if (canReadMedia(database, message.deviceId)) {
                        upsertMmsMessage(database, message);
                    }
                }
                for (String deviceId : hydratedCallDevices) {
                    database.delete("call_history", "device_id = ?", new String[]{deviceId});
                    ContentValues device = new ContentValues(1);
                    device.put("calls_hydrated", 0);
                    database.update("accessible_devices", device, "device_id = ?", new String[]{deviceId});
                }
                for (CallEntry call : calls) {
                    if (canViewCalls(database, call.deviceId)) {
                        upsertCall(database, call);
                    }
                }
                for (CallDeletion deletion : deletedCalls) {
                    database.delete("call_history", "device_id = ? AND call_id = ?",
                            new String[]{deletion.deviceId, deletion.callId});
                }
                database.execSQL("""
                        DELETE FROM received_messages
                        WHERE message_id IN (
                            SELECT message_id FROM received_messages
                            ORDER BY replace(received_at, 'Z', '') DESC, message_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.execSQL("""
                        DELETE FROM outgoing_messages
                        WHERE request_id IN (
                            SELECT request_id FROM outgoing_messages
                            ORDER BY replace(updated_at, 'Z', '') DESC, request_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.execSQL("""
                        DELETE FROM mms_messages
                        WHERE mms_id IN (
                            SELECT mms_id FROM mms_messages
                            ORDER BY replace(received_at, 'Z', '') DESC, mms_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.execSQL("""
                        DELETE FROM call_history
                        WHERE call_id IN (
                            SELECT call_id FROM call_history
                            ORDER BY replace(updated_at, 'Z', '') DESC, call_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                ContentValues cursor = new ContentValues(1);
                cursor.put("committed_sequence", page.nextCursor);
                if (database.update("event_cursor", cursor, "singleton = 1", null) != 1) {
                    throw new IllegalStateException("Check failed.");
                }
                long pruneBelow = page.nextCursor - 2048L;
                database.delete(
                        "app_events",
                        "event_sequence <= ?",
                        new String[]{String.valueOf(pruneBelow < 0 ? 0L : pruneBelow)}
                );
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final LinkedHashSet syncDevices(List<AccessibleDevice> devices) throws IOException {
        Objects.requireNonNull(devices, "devices");
        synchronized (this) {
            ArrayList<String> deviceIds = new ArrayList<>(d9.n_2.e0(devices, 10));
            for (AccessibleDevice device : devices) {
                deviceIds.add(device.deviceId);
            }
            if (d9.m_2.I0(deviceIds).size() != devices.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SQLiteDatabase database = getWritableDatabase();
            c_2 oldDevices = queryDevices(database);
            Map<String, AccessibleDevice> oldById =
                    new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(oldDevices, 10)), 16));
            for (Object item : oldDevices) {
                oldById.put(((AccessibleDevice) item).deviceId, (AccessibleDevice) item);
            }
            LinkedHashSet<String> oldMessageDevices = new LinkedHashSet<>();
            for (AccessibleDevice device : oldById.values()) {
                if (device.permissions.readMessages) {
                    oldMessageDevices.add(device.deviceId);
                }
            }
            LinkedHashSet<String> newMessageDevices = new LinkedHashSet<>();
            for (AccessibleDevice device : devices) {
                if (device.permissions.readMessages) {
                    newMessageDevices.add(device.deviceId);
                }
            }
            LinkedHashSet<String> oldMediaDevices = new LinkedHashSet<>();
            for (AccessibleDevice device : oldById.values()) {
                if (device.permissions.readMedia) {
                    oldMediaDevices.add(device.deviceId);
                }
            }
            LinkedHashSet<String> newMediaDevices = new LinkedHashSet<>();
            for (AccessibleDevice device : devices) {
                if (device.permissions.readMedia) {
                    newMediaDevices.add(device.deviceId);
                }
            }
            database.beginTransaction();
            try {
                Map<String, AccessibleDevice> newById =
                        new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(devices, 10)), 16));
                for (AccessibleDevice device : devices) {
                    newById.put(device.deviceId, device);
                }
                for (AccessibleDevice oldDevice : oldById.values()) {
                    if (!newById.containsKey(oldDevice.deviceId)) {
                        database.delete("accessible_devices", "device_id = ?", new String[]{oldDevice.deviceId});
                    }
                }
                for (AccessibleDevice device : devices) {
                    AccessibleDevice oldDevice = oldById.get(device.deviceId);
                    boolean oldMessagesHydrated = isMessagesHydrated(database, device.deviceId)
                            && oldMessageDevices.contains(device.deviceId);
                    boolean newMessages = device.permissions.readMessages;
                    boolean hasOutgoingAccess = newMessages || device.permissions.sendMessages;
                    boolean hadOutgoingAccess = oldDevice != null
                            && (oldDevice.permissions.readMessages || oldDevice.permissions.sendMessages);
                    boolean removedRead = oldDevice != null
                            && oldDevice.permissions.readMessages
                            && !newMessages;
                    boolean outgoingHydrated;
                    try (Cursor cursor = database.query(
                            "accessible_devices",
                            new String[]{"outgoing_hydrated"},
                            "device_id = ?",
                            new String[]{device.deviceId},
                            null,
                            null,
                            null,
                            "1"
                    )) {
                        outgoingHydrated = cursor.moveToFirst() && cursor.getInt(0) == 1;
                    }
                    boolean outgoingToKeep = outgoingHydrated && hadOutgoingAccess && !removedRead;
                    boolean mmsToKeep = isMmsHydrated(database, device.deviceId)
                            && oldDevice != null && oldDevice.permissions.readMedia;
                    boolean callsHydrated;
                    try (Cursor cursor = database.query(
                            "accessible_devices",
                            new String[]{"calls_hydrated"},
                            "device_id = ?",
                            new String[]{device.deviceId},
                            null,
                            null,
                            null,
                            "1"
                    )) {
                        callsHydrated = cursor.moveToFirst() && cursor.getInt(0) == 1;
                    }
                    boolean callsToKeep = callsHydrated && oldDevice != null && oldDevice.permissions.viewCalls;
                    ContentValues values = deviceValues(device);
                    values.put("messages_hydrated", oldMessagesHydrated && device.permissions.readMessages ? 1 : 0);
                    values.put("outgoing_hydrated", outgoingToKeep && hasOutgoingAccess ? 1 : 0);
                    values.put("mms_hydrated", mmsToKeep && device.permissions.readMedia ? 1 : 0);
                    values.put("calls_hydrated", callsToKeep && device.permissions.viewCalls ? 1 : 0);
                    if (database.insertWithOnConflict("accessible_devices", null, values,
                            SQLiteDatabase.CONFLICT_IGNORE) == -1L
                            && database.update("accessible_devices", values, "device_id = ?",
                            new String[]{device.deviceId}) != 1) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (!device.permissions.readMessages) {
                        database.delete("received_messages", "device_id = ?", new String[]{device.deviceId});
                    }
                    if (!hasOutgoingAccess || removedRead) {
                        database.delete("outgoing_messages", "device_id = ?", new String[]{device.deviceId});
                    }
                    if (!hasOutgoingAccess && !device.permissions.readMedia) {
                        database.delete("message_view_states", "device_id = ?", new String[]{device.deviceId});
                    }
                    if (!device.permissions.readMedia) {
                        database.delete("mms_messages", "device_id = ?", new String[]{device.deviceId});
                    }
                    if (!device.permissions.viewCalls) {
                        database.delete("call_history", "device_id = ?", new String[]{device.deviceId});
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
            // Devices that lost message or media read access. Kotlin's Set.plus builds a
            // LinkedHashSet, which keeps the devices in order.
            return (LinkedHashSet) d9.c0_2.f0(
                    d9.c0_2.e0(oldMessageDevices, newMessageDevices),
                    (Iterable) d9.c0_2.e0(oldMediaDevices, newMediaDevices)
            );
        }
    }

    public final void replaceMessagesForDevice(String deviceId, List<ReceivedMessage> messages) {
        Objects.requireNonNull(deviceId, "deviceId");
        synchronized (this) {
            if (messages.size() > 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (ReceivedMessage message : messages) {
                if (!message.deviceId.equals(deviceId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                if (!canReadMessages(database, deviceId)) {
                    throw new IllegalStateException("message device is no longer readable");
                }
                boolean wasHydrated = isMessagesHydrated(database, deviceId);
                database.delete("received_messages", "device_id = ?", new String[]{deviceId});
                for (ReceivedMessage message : messages) {
                    upsertReceivedMessage(database, message);
                }
                if (!wasHydrated) {
                    backfillReceivedViewStates(database, messages);
                }
                ContentValues values = new ContentValues(1);
                values.put("messages_hydrated", 1);
                if (database.update(
                        "accessible_devices",
                        values,
                        "device_id = ? AND can_read_messages = 1",
                        new String[]{deviceId}
                ) != 1) {
                    throw new IllegalStateException("Check failed.");
                }
                database.execSQL("""
                        DELETE FROM received_messages
                        WHERE message_id IN (
                            SELECT message_id FROM received_messages
                            ORDER BY replace(received_at, 'Z', '') DESC, message_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final void replaceOutgoingForDevice(String deviceId, List<OutgoingMessage> messages) {
        Objects.requireNonNull(deviceId, "deviceId");
        synchronized (this) {
            if (messages.size() > 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (OutgoingMessage message : messages) {
                if (!message.deviceId.equals(deviceId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                if (!canReadOrSendMessages(database, deviceId)) {
                    throw new IllegalStateException("outgoing message device is no longer visible");
                }
                database.delete("outgoing_messages", "device_id = ?", new String[]{deviceId});
                for (OutgoingMessage message : messages) {
                    upsertOutgoingMessage(database, message);
                }
                ContentValues values = new ContentValues(1);
                values.put("outgoing_hydrated", 1);
                if (database.update(
                        "accessible_devices",
                        values,
                        "device_id = ? AND (can_read_messages = 1 OR can_send_messages = 1)",
                        new String[]{deviceId}
                ) != 1) {
                    throw new IllegalStateException("Check failed.");
                }
                database.execSQL("""
                        DELETE FROM outgoing_messages
                        WHERE request_id IN (
                            SELECT request_id FROM outgoing_messages
                            ORDER BY replace(updated_at, 'Z', '') DESC, request_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final void replaceMmsForDevice(String deviceId, List<MmsMessage> messages) {
        Objects.requireNonNull(deviceId, "deviceId");
        synchronized (this) {
            if (messages.size() > 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (MmsMessage message : messages) {
                if (!message.deviceId.equals(deviceId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                if (!canReadMedia(database, deviceId)) {
                    throw new IllegalStateException("MMS device is no longer readable");
                }
                boolean wasHydrated = isMmsHydrated(database, deviceId);
                database.delete("mms_messages", "device_id = ?", new String[]{deviceId});
                for (MmsMessage message : messages) {
                    upsertMmsMessage(database, message);
                }
                if (!wasHydrated) {
                    backfillMmsViewStates(database, messages);
                }
                ContentValues values = new ContentValues(1);
                values.put("mms_hydrated", 1);
                if (database.update(
                        "accessible_devices",
                        values,
                        "device_id = ? AND can_read_media = 1",
                        new String[]{deviceId}
                ) != 1) {
                    throw new IllegalStateException("Check failed.");
                }
                database.execSQL("""
                        DELETE FROM mms_messages
                        WHERE mms_id IN (
                            SELECT mms_id FROM mms_messages
                            ORDER BY replace(received_at, 'Z', '') DESC, mms_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final void replaceCallsForDevice(String deviceId, List<CallEntry> calls) {
        Objects.requireNonNull(deviceId, "deviceId");
        synchronized (this) {
            if (calls.size() > 500) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (CallEntry call : calls) {
                if (!Objects.equals(call.deviceId, deviceId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                if (!canViewCalls(database, deviceId)) {
                    throw new IllegalStateException("call device is no longer visible");
                }
                database.delete("call_history", "device_id = ?", new String[]{deviceId});
                for (CallEntry call : calls) {
                    upsertCall(database, call);
                }
                ContentValues values = new ContentValues(1);
                values.put("calls_hydrated", 1);
                if (database.update(
                        "accessible_devices",
                        values,
                        "device_id = ? AND can_view_calls = 1",
                        new String[]{deviceId}
                ) != 1) {
                    throw new IllegalStateException("Check failed.");
                }
                database.execSQL("""
                        DELETE FROM call_history
                        WHERE call_id IN (
                            SELECT call_id FROM call_history
                            ORDER BY replace(updated_at, 'Z', '') DESC, call_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final void recordOutgoingMessage(OutgoingMessage message) {
        Objects.requireNonNull(message, "message");
        synchronized (this) {
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                if (!canReadOrSendMessages(database, message.deviceId)) {
                    throw new IllegalStateException("outgoing message device is no longer visible");
                }
                upsertOutgoingMessage(database, message);
                database.execSQL("""
                        DELETE FROM outgoing_messages
                        WHERE request_id IN (
                            SELECT request_id FROM outgoing_messages
                            ORDER BY replace(updated_at, 'Z', '') DESC, request_id DESC
                            LIMIT -1 OFFSET 500
                        )""");
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final void updateMessageViews(List<RemoteMessageViewState> views) {
        Objects.requireNonNull(views, "views");
        synchronized (this) {
            if (views.size() > 2_000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList<k_2> viewKeys = new ArrayList<>(d9.n_2.e0(views, 10));
            for (RemoteMessageViewState view : views) {
                viewKeys.add(new k_2(view.deviceId, view.conversationKey));
            }
            if (d9.m_2.I0(viewKeys).size() != views.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                for (RemoteMessageViewState view : views) {
                    if (!hasAnyMessageAccess(database, view.deviceId)) {
                        throw new IllegalStateException("message view device is no longer visible");
                    }
                    ViewState existing = queryViewState(database, view.conversationKey);
                    if (existing != null && !existing.deviceId.equals(view.deviceId)) {
                        throw new IllegalStateException("message view identity changed");
                    }
                    RemoteMessageViewCursor remoteReadCursor = view.readThrough;
                    ReadMarker remoteRead = remoteReadCursor == null
                            ? null
                            : new ReadMarker(remoteReadCursor.messageId, remoteReadCursor.at);
                    RemoteMessageViewCursor remoteHiddenCursor = view.hiddenThrough;
                    ReadMarker remoteHidden = remoteHiddenCursor == null
                            ? null
                            : new ReadMarker(remoteHiddenCursor.messageId, remoteHiddenCursor.at);
                    ReadMarker hidden = laterReadMarker(existing == null ? null : existing.hiddenThrough, remoteHidden);
                    ReadMarker read = laterReadMarker(
                            laterReadMarker(existing == null ? null : existing.readThrough, remoteRead), hidden);
                    upsertViewState(database, view.deviceId, view.conversationKey, read, hidden);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final void updateViewState(
            String deviceId,
            String conversationKey,
            ReadMarker readThrough,
            ReadMarker hiddenThrough
    ) {
        synchronized (this) {
            boolean validDeviceId;
            try {
                validDeviceId = UUID.fromString(deviceId).toString().equals(deviceId);
            } catch (Throwable e) {
                validDeviceId = false;
            }
            if (!validDeviceId) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (z9.i_2.D0(conversationKey)
                    || conversationKey.length() > 128
                    || z9.i_2.t0(conversationKey, '\u0000')) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List<ReadMarker> markers = CollectionBuilders.listOfNotNull(new ReadMarker[]{readThrough, hiddenThrough});
            for (ReadMarker marker : markers) {
                if (z9.i_2.D0(marker.messageId)
                        || marker.messageId.length() > 256
                        || marker.messageId.chars().anyMatch(character -> character == '\u0000' || character == '\r' || character == '\n')) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            SQLiteDatabase database = getWritableDatabase();
            String key = CollectionBuilders.conversationKey(deviceId, conversationKey);
            database.beginTransaction();
            try {
                if (!hasAnyMessageAccess(database, deviceId)) {
                    throw new IllegalStateException("message device is no longer visible");
                }
                ViewState existing = queryViewState(database, key);
                upsertViewState(
                        database,
                        deviceId,
                        key,
                        laterReadMarker(existing == null ? null : existing.readThrough, readThrough),
                        laterReadMarker(existing == null ? null : existing.hiddenThrough, hiddenThrough)
                );
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            publishSnapshots(database);
        }
    }

    public final void clearAll() {
        synchronized (this) {
            SQLiteDatabase database = getWritableDatabase();
            database.beginTransaction();
            try {
                database.delete("call_history", null, null);
                database.delete("mms_messages", null, null);
                database.delete("outgoing_messages", null, null);
                database.delete("received_messages", null, null);
                database.delete("message_view_states", null, null);
                database.delete("accessible_devices", null, null);
                database.delete("app_events", null, null);
                ContentValues cursor = new ContentValues(1);
                cursor.put("committed_sequence", 0);
                if (database.update("event_cursor", cursor, "singleton = 1", null) != 1) {
                    throw new IllegalStateException("Check failed.");
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            devicesState.j(null, t_2.d);
            receivedState.j(null, t_2.d);
            outgoingState.j(null, t_2.d);
            mmsState.j(null, t_2.d);
            callsState.j(null, t_2.d);
            viewStatesState.j(null, u_2.d);
        }
    }

    public final c_2 pendingMessageDevices() {
        synchronized (this) {
            try (Cursor cursor = getReadableDatabase().query(
                    "accessible_devices",
                    new String[]{"device_id"},
                    "can_read_messages = 1 AND messages_hydrated = 0",
                    null,
                    null,
                    null,
                    "device_id"
            )) {
                c_2 deviceIds = CollectionBuilders.newListBuilder();
                while (cursor.moveToNext()) {
                    deviceIds.add(Objects.requireNonNull(cursor.getString(0)));
                }
                return CollectionBuilders.build(deviceIds);
            }
        }
    }

    public final c_2 pendingOutgoingDevices() {
        synchronized (this) {
            try (Cursor cursor = getReadableDatabase().query(
                    "accessible_devices",
                    new String[]{"device_id"},
                    "(can_read_messages = 1 OR can_send_messages = 1) AND outgoing_hydrated = 0",
                    null,
                    null,
                    null,
                    "device_id"
            )) {
                c_2 deviceIds = CollectionBuilders.newListBuilder();
                while (cursor.moveToNext()) {
                    deviceIds.add(Objects.requireNonNull(cursor.getString(0)));
                }
                return CollectionBuilders.build(deviceIds);
            }
        }
    }

    public final c_2 pendingMmsDevices() {
        synchronized (this) {
            try (Cursor cursor = getReadableDatabase().query(
                    "accessible_devices",
                    new String[]{"device_id"},
                    "can_read_media = 1 AND mms_hydrated = 0",
                    null,
                    null,
                    null,
                    "device_id"
            )) {
                c_2 deviceIds = CollectionBuilders.newListBuilder();
                while (cursor.moveToNext()) {
                    deviceIds.add(Objects.requireNonNull(cursor.getString(0)));
                }
                return CollectionBuilders.build(deviceIds);
            }
        }
    }

    public final c_2 pendingCallDevices() {
        synchronized (this) {
            try (Cursor cursor = getReadableDatabase().query(
                    "accessible_devices",
                    new String[]{"device_id"},
                    "can_view_calls = 1 AND calls_hydrated = 0",
                    null,
                    null,
                    null,
                    "device_id"
            )) {
                c_2 deviceIds = CollectionBuilders.newListBuilder();
                while (cursor.moveToNext()) {
                    deviceIds.add(Objects.requireNonNull(cursor.getString(0)));
                }
                return CollectionBuilders.build(deviceIds);
            }
        }
    }

    public final void publishSnapshots(SQLiteDatabase database) {
        try {
            devicesState.i(queryDevices(database));
            receivedState.i(queryReceivedMessages(database));
            c_2 outgoingMessages;
            try (Cursor outgoingCursor = database.query(
                    "outgoing_messages",
                    outgoingMessageColumns,
                    null,
                    null,
                    null,
                    null,
                    "replace(updated_at, 'Z', '') DESC, request_id DESC",
                    "500"
            )) {
                c_2 builder = CollectionBuilders.newListBuilder();
                while (outgoingCursor.moveToNext()) {
                    builder.add(new OutgoingMessage(
                            Objects.requireNonNull(outgoingCursor.getString(0)),
                            Objects.requireNonNull(outgoingCursor.getString(1)),
                            Objects.requireNonNull(outgoingCursor.getString(2)),
                            outgoingCursor.getInt(3) == 1,
                            Objects.requireNonNull(outgoingCursor.getString(4)),
                            outgoingCursor.getInt(5) == 1,
                            outgoingCursor.getInt(6),
                            Objects.requireNonNull(outgoingCursor.getString(7)),
                            Objects.requireNonNull(outgoingCursor.getString(8)),
                            outgoingCursor.isNull(9) ? null : outgoingCursor.getString(9),
                            outgoingCursor.getLong(10),
                            Objects.requireNonNull(Instant.parse(outgoingCursor.getString(11))),
                            Objects.requireNonNull(Instant.parse(outgoingCursor.getString(12))),
                            Objects.requireNonNull(Instant.parse(outgoingCursor.getString(13))),
                            outgoingCursor.isNull(14) ? null : Instant.parse(outgoingCursor.getString(14))
                    ));
                }
                outgoingMessages = CollectionBuilders.build(builder);
            }
            outgoingState.i(outgoingMessages);
            c_2 mmsMessages;
            try (Cursor mmsCursor = database.query(
                    "mms_messages",
                    mmsMessageColumns,
                    null,
                    null,
                    null,
                    null,
                    "replace(received_at, 'Z', '') DESC, mms_id DESC",
                    "500"
            )) {
                c_2 builder = CollectionBuilders.newListBuilder();
                while (mmsCursor.moveToNext()) {
                    String mmsId = Objects.requireNonNull(mmsCursor.getString(0));
                    builder.add(new MmsMessage(
                            mmsId,
                            Objects.requireNonNull(mmsCursor.getString(1)),
                            Objects.requireNonNull(mmsCursor.getString(2)),
                            mmsCursor.getInt(3) == 1,
                            mmsCursor.getInt(4) == 1,
                            Objects.requireNonNull(mmsCursor.getString(5)),
                            Objects.requireNonNull(mmsCursor.getString(6)),
                            Objects.requireNonNull(mmsCursor.getString(7)),
                            mmsCursor.getLong(8),
                            mmsCursor.getInt(9) == 1,
                            Objects.requireNonNull(mmsCursor.getString(10)),
                            mmsCursor.getLong(11),
                            Objects.requireNonNull(Instant.parse(mmsCursor.getString(12))),
                            Objects.requireNonNull(Instant.parse(mmsCursor.getString(13))),
                            Objects.requireNonNull(Instant.parse(mmsCursor.getString(14))),
                            Objects.requireNonNull(Instant.parse(mmsCursor.getString(15))),
                            queryMmsParts(database, mmsId),
                            mmsCursor.isNull(16) ? null : parsePresentation(Objects.requireNonNull(mmsCursor.getString(16)))
                    ));
                }
                mmsMessages = CollectionBuilders.build(builder);
            }
            mmsState.i(mmsMessages);
            c_2 calls;
            try (Cursor callCursor = database.query(
                    "call_history",
                    callHistoryColumns,
                    null,
                    null,
                    null,
                    null,
                    "replace(updated_at, 'Z', '') DESC, call_id DESC",
                    "500"
            )) {
                c_2 builder = CollectionBuilders.newListBuilder();
                while (callCursor.moveToNext()) {
                    builder.add(new CallEntry(
                            Objects.requireNonNull(callCursor.getString(0)),
                            Objects.requireNonNull(callCursor.getString(1)),
                            Objects.requireNonNull(callCursor.getString(2)),
                            Objects.requireNonNull(callCursor.getString(3)),
                            Objects.requireNonNull(callCursor.getString(4)),
                            callCursor.getInt(5) == 1,
                            callCursor.getLong(7),
                            Objects.requireNonNull(Instant.parse(callCursor.getString(8))),
                            Objects.requireNonNull(Instant.parse(callCursor.getString(9))),
                            callCursor.isNull(6) ? null : callCursor.getString(6),
                            callCursor.isNull(10) ? null : Instant.parse(callCursor.getString(10))
                    ));
                }
                calls = CollectionBuilders.build(builder);
            }
            callsState.i(calls);
            c_2 states;
            try (Cursor cursor = database.query(
                    "message_view_states",
                    new String[]{
                            "device_id",
                            "conversation_key",
                            "read_through_at",
                            "read_through_id",
                            "hidden_through_at",
                            "hidden_through_id"
                    },
                    null,
                    null,
                    null,
                    null,
                    "replace(updated_at, 'Z', '') DESC, conversation_key"
            )) {
                c_2 builder = CollectionBuilders.newListBuilder();
                while (cursor.moveToNext()) {
                    builder.add(new ViewState(
                            Objects.requireNonNull(cursor.getString(0)),
                            Objects.requireNonNull(cursor.getString(1)),
                            readOptionalReadMarker(cursor, 2, 3),
                            readOptionalReadMarker(cursor, 4, 5)
                    ));
                }
                states = CollectionBuilders.build(builder);
            }
            Map<String, ViewState> statesByKey =
                    new LinkedHashMap<>(Math.max(d9.z_2.K(d9.n_2.e0(states, 10)), 16));
            for (Object item : states) {
                statesByKey.put(((ViewState) item).conversationKey, (ViewState) item);
            }
            viewStatesState.j(null, statesByKey);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public static long readCommittedSequence(SQLiteDatabase database) {
        try (Cursor cursor = database.query(
                "event_cursor",
                new String[]{"committed_sequence"},
                "singleton = 1",
                null,
                null,
                null,
                null
        )) {
            if (!cursor.moveToFirst() || cursor.getCount() != 1) {
                throw new IllegalStateException("Check failed.");
            }
            long sequence = cursor.getLong(0);
            if (sequence < 0) {
                throw new IllegalStateException("Check failed.");
            }
            return sequence;
        }
    }

    public static ContentValues deviceValues(AccessibleDevice device) {
        ContentValues values = new ContentValues(16);
        values.put("device_id", device.deviceId);
        values.put("line_label", device.lineLabel);
        values.put("line_number", device.lineNumber);
        DevicePermissions permissions = device.permissions;
        values.put("can_read_messages", permissions.readMessages ? 1 : 0);
        values.put("can_send_messages", permissions.sendMessages ? 1 : 0);
        values.put("can_read_media", permissions.readMedia ? 1 : 0);
        values.put("can_view_calls", permissions.viewCalls ? 1 : 0);
        values.put("can_answer_calls", permissions.answerCalls ? 1 : 0);
        values.put("can_place_calls", permissions.placeCalls ? 1 : 0);
        DeviceAvailability availability = device.availability;
        values.put("availability_state", availability.state);
        values.put("messages_available", availability.messagesAvailable ? 1 : 0);
        values.put("media_available", availability.mediaAvailable ? 1 : 0);
        values.put("calls_available", availability.callsAvailable ? 1 : 0);
        values.put("audio_available", availability.audioAvailable ? 1 : 0);
        return values;
    }

    public static c_2 queryDevices(SQLiteDatabase database) throws IOException {
        try (Cursor cursor = database.query(
                "accessible_devices",
                deviceColumns,
                null,
                null,
                null,
                null,
                "line_label COLLATE NOCASE, line_number, device_id"
        )) {
            c_2 devices = CollectionBuilders.newListBuilder();
            while (cursor.moveToNext()) {
                devices.add(new AccessibleDevice(
                        Objects.requireNonNull(cursor.getString(0)),
                        Objects.requireNonNull(cursor.getString(1)),
                        Objects.requireNonNull(cursor.getString(2)),
                        new DevicePermissions(
                                cursor.getInt(3) == 1,
                                cursor.getInt(4) == 1,
                                cursor.getInt(5) == 1,
                                cursor.getInt(6) == 1,
                                cursor.getInt(7) == 1,
                                cursor.getInt(8) == 1
                        ),
                        new DeviceAvailability(
                                Objects.requireNonNull(cursor.getString(9)),
                                cursor.getInt(10) == 1,
                                cursor.getInt(11) == 1,
                                cursor.getInt(12) == 1,
                                cursor.getInt(13) == 1
                        )
                ));
            }
            return CollectionBuilders.build(devices);
        }
    }

    public static c_2 queryReceivedMessages(SQLiteDatabase database) {
        try (Cursor cursor = database.query(
                "received_messages",
                receivedMessageColumns,
                null,
                null,
                null,
                null,
                "replace(received_at, 'Z', '') DESC, message_id DESC",
                "500"
        )) {
            c_2 messages = CollectionBuilders.newListBuilder();
            while (cursor.moveToNext()) {
                messages.add(new ReceivedMessage(
                        Objects.requireNonNull(cursor.getString(0)),
                        Objects.requireNonNull(cursor.getString(1)),
                        Objects.requireNonNull(cursor.getString(2)),
                        cursor.getInt(3) == 1,
                        Objects.requireNonNull(cursor.getString(4)),
                        cursor.getLong(5),
                        cursor.getInt(6),
                        Objects.requireNonNull(Instant.parse(cursor.getString(7))),
                        Objects.requireNonNull(Instant.parse(cursor.getString(8)))
                ));
            }
            return CollectionBuilders.build(messages);
        }
    }

    public static c_2 queryMmsParts(SQLiteDatabase database, String mmsId) throws IOException {
        try (Cursor cursor = database.query(
                "mms_parts",
                mmsPartColumns,
                "mms_id = ?",
                new String[]{mmsId},
                null,
                null,
                "part_index"
        )) {
            c_2 parts = CollectionBuilders.newListBuilder();
            while (cursor.moveToNext()) {
                parts.add(new MmsPart(
                        cursor.getInt(0),
                        Objects.requireNonNull(cursor.getString(1)),
                        Objects.requireNonNull(cursor.getString(2)),
                        Objects.requireNonNull(cursor.getString(3)),
                        Objects.requireNonNull(cursor.getString(4)),
                        cursor.getLong(5),
                        cursor.getInt(6),
                        cursor.getInt(7),
                        cursor.getInt(8),
                        cursor.getInt(9) == 1,
                        cursor.getInt(10) == 1,
                        cursor.isNull(11) ? null : cursor.getString(11)
                ));
            }
            return CollectionBuilders.build(parts);
        }
    }

    public static void upsertReceivedMessage(SQLiteDatabase database, ReceivedMessage message) {
        Long existingRevision;
        try (Cursor cursor = database.query(
                "received_messages",
                new String[]{"revision"},
                "message_id = ?",
                new String[]{message.messageId},
                null,
                null,
                null,
                "1"
        )) {
            existingRevision = cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
        if (existingRevision != null && existingRevision > message.revision) {
            return;
        }
        ContentValues values = new ContentValues(9);
        values.put("message_id", message.messageId);
        values.put("device_id", message.deviceId);
        values.put("sender", message.sender);
        values.put("sender_masked", message.senderMasked ? 1 : 0);
        values.put("body", message.body);
        values.put("revision", message.revision);
        values.put("part_count", message.partCount);
        values.put("sent_at", message.sentAt.toString());
        values.put("received_at", message.receivedAt.toString());
        database.insertWithOnConflict("received_messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static boolean isMessagesHydrated(SQLiteDatabase database, String deviceId) {
        try (Cursor cursor = database.query(
                "accessible_devices",
                new String[]{"messages_hydrated"},
                "device_id = ?",
                new String[]{deviceId},
                null,
                null,
                null,
                "1"
        )) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    public static boolean canReadMessages(SQLiteDatabase database, String deviceId) {
        try (Cursor cursor = database.query(
                "accessible_devices",
                new String[]{"1"},
                "device_id = ? AND can_read_messages = 1",
                new String[]{deviceId},
                null,
                null,
                null,
                "1"
        )) {
            return cursor.moveToFirst();
        }
    }

    public static void upsertMmsMessage(SQLiteDatabase database, MmsMessage message) {
        Long existingRevision;
        try (Cursor cursor = database.query(
                "mms_messages",
                new String[]{"revision"},
                "mms_id = ?",
                new String[]{message.mmsId},
                null,
                null,
                null,
                "1"
        )) {
            existingRevision = cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
        if (existingRevision != null && existingRevision > message.revision) {
            return;
        }
        ContentValues values = new ContentValues(17);
        values.put("mms_id", message.mmsId);
        values.put("device_id", message.deviceId);
        values.put("sender", message.sender);
        values.put("sender_masked", message.senderMasked ? 1 : 0);
        values.put("sender_unknown", message.senderUnknown ? 1 : 0);
        values.put("subject", message.subject);
        values.put("message_class", message.messageClass);
        values.put("priority", message.priority);
        values.put("size_bytes", message.sizeBytes);
        values.put("manual_retrieval", message.manualRetrieval ? 1 : 0);
        values.put("mms_state", message.state);
        values.put("revision", message.revision);
        values.put("sent_at", message.sentAt.toString());
        values.put("received_at", message.receivedAt.toString());
        values.put("expires_at", message.expiresAt.toString());
        values.put("updated_at", message.updatedAt.toString());
        MmsPresentation presentation = message.presentation;
        if (presentation == null) {
            values.putNull("presentation_json");
        } else {
            a1_2 root = new a1_2(5);
            JsonBuilders.putNumber(root, "width", presentation.width);
            JsonBuilders.putNumber(root, "height", presentation.height);
            ArrayList<qa.t_2> regions = new ArrayList<>();
            for (Object item : presentation.regions) {
                PresentationRegion region = (PresentationRegion) item;
                LinkedHashMap<String, i_2> regionMap = new LinkedHashMap<>();
                JsonMaps.putString(region.id, regionMap, "id");
                JsonMaps.putString(region.left, regionMap, "left");
                JsonMaps.putString(region.top, regionMap, "top");
                JsonMaps.putString(region.width, regionMap, "width");
                JsonMaps.putString(region.height, regionMap, "height");
                JsonMaps.putString(region.fit, regionMap, "fit");
                regions.add(new qa.t_2(regionMap));
            }
            root.d("regions", new qa.d_2(regions));
            ArrayList<qa.t_2> slides = new ArrayList<>();
            for (Object item : presentation.slides) {
                PresentationSlide slide = (PresentationSlide) item;
                Map<String, i_2> slideMap = new LinkedHashMap<>();
                slideMap.put("duration_ms", new n_2(slide.durationMs, false));
                ArrayList<i_2> items = new ArrayList<>();
                for (Object slideItem : slide.items) {
                    MmsPresentationItem presentationItem = (MmsPresentationItem) slideItem;
                    a1_2 itemBuilder = new a1_2(5);
                    itemBuilder.d("kind", j_2.a(presentationItem.kind));
                    JsonBuilders.putNumber(itemBuilder, "part_index", presentationItem.partIndex);
                    itemBuilder.d("region", j_2.a(presentationItem.region));
                    itemBuilder.d("alt", j_2.a(presentationItem.alt));
                    JsonBuilders.putNumber(itemBuilder, "begin_ms", presentationItem.beginMillis);
                    JsonBuilders.putNumber(itemBuilder, "end_ms", presentationItem.endMillis);
                    items.add(itemBuilder.c());
                }
                slideMap.put("items", new qa.d_2(items));
                slides.add(new qa.t_2(slideMap));
            }
            root.d("slides", new qa.d_2(slides));
            values.put("presentation_json", root.c().toString());
        }
        database.insertWithOnConflict("mms_messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        database.delete("mms_parts", "mms_id = ?", new String[]{message.mmsId});
        for (MmsPart part : (List<MmsPart>) message.parts) {
            ContentValues partValues = new ContentValues(13);
            partValues.put("mms_id", message.mmsId);
            partValues.put("part_index", part.index);
            partValues.put("part_kind", part.kind);
            partValues.put("media_type", part.mediaType);
            partValues.put("display_name", part.name);
            partValues.put("part_text", part.text);
            partValues.put("size_bytes", part.sizeBytes);
            partValues.put("width", part.width);
            partValues.put("height", part.height);
            partValues.put("duration_ms", part.durationMillis);
            partValues.put("animated", part.animated ? 1 : 0);
            partValues.put("available", part.available ? 1 : 0);
            if (part.contentPath == null) {
                partValues.putNull("content_path");
            } else {
                partValues.put("content_path", part.contentPath);
            }
            database.insertOrThrow("mms_parts", null, partValues);
        }
    }

    public static MmsPresentation parsePresentation(String json) {
        qa.t_2 root = j_2.f(qa.b_2.d.a(json));
        if (Objects.equals(root.d.keySet(), d9.j_2.M0(new String[]{"width", "height", "regions", "slides"}))) {
            qa.d_2 regionArray = j_2.e((i_2) d9.z_2.J("regions", root));
            ArrayList<PresentationRegion> regions = new ArrayList<>(d9.n_2.e0(regionArray, 10));
            for (i_2 element : (List<i_2>) regionArray.d) {
                qa.t_2 region = j_2.f(element);
                if (Objects.equals(region.d.keySet(),
                        d9.j_2.M0(new String[]{"id", "left", "top", "width", "height", "fit"}))) {
                    regions.add(new PresentationRegion(jsonString(region, "id"), jsonString(region, "left"),
                            jsonString(region, "top"), jsonString(region, "width"), jsonString(region, "height"),
                            jsonString(region, "fit")));
                    continue;
                }
                throw new IllegalStateException("Check failed.");
            }
            qa.d_2 slideArray = j_2.e((i_2) d9.z_2.J("slides", root));
            ArrayList<PresentationSlide> slides = new ArrayList<>(d9.n_2.e0(slideArray, 10));
            for (i_2 element : (List<i_2>) slideArray.d) {
                qa.t_2 slide = j_2.f(element);
                if (Objects.equals(slide.d.keySet(), d9.j_2.M0(new String[]{"duration_ms", "items"}))) {
                    int durationMs = jsonInt(slide, "duration_ms");
                    qa.d_2 itemArray = j_2.e((i_2) d9.z_2.J("items", slide));
                    ArrayList<MmsPresentationItem> items = new ArrayList<>(d9.n_2.e0(itemArray, 10));
                    for (i_2 itemElement : (List<i_2>) itemArray.d) {
                        qa.t_2 item = j_2.f(itemElement);
                        if (Objects.equals(item.d.keySet(),
                                d9.j_2.M0(new String[]{"kind", "part_index", "region", "alt", "begin_ms", "end_ms"}))) {
                            items.add(new MmsPresentationItem(jsonString(item, "kind"), jsonInt(item, "part_index"),
                                    jsonString(item, "region"), jsonString(item, "alt"), jsonInt(item, "begin_ms"),
                                    jsonInt(item, "end_ms")));
                            continue;
                        }
                        throw new IllegalStateException("Check failed.");
                    }
                    slides.add(new PresentationSlide(durationMs, items));
                    continue;
                }
                throw new IllegalStateException("Check failed.");
            }
            return new MmsPresentation(jsonInt(root, "width"), jsonInt(root, "height"), regions, slides);
        }
        throw new IllegalStateException("Check failed.");
    }

    public static final String jsonString(qa.t_2 object, String key) {
        i_2 element = (i_2) object.get(key);
        if (element != null) {
            x_2 primitive = j_2.g(element);
            String content = primitive instanceof q_2 ? null : primitive.a();
            if (content != null) {
                return content;
            }
        }
        Failures.fail("missing ".concat(key));
        return null;
    }

    public static final int jsonInt(qa.t_2 object, String key) {
        i_2 element = (i_2) object.get(key);
        if (element != null) {
            Integer value = j_2.d(j_2.g(element));
            if (value != null) {
                return value;
            }
        }
        Failures.fail("missing ".concat(key));
        return 0;
    }

    public static void upsertCall(SQLiteDatabase database, CallEntry call) {
        Long existingRevision;
        try (Cursor cursor = database.query(
                "call_history",
                new String[]{"revision"},
                "call_id = ?",
                new String[]{call.callId},
                null,
                null,
                null,
                "1"
        )) {
            existingRevision = cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
        if (existingRevision != null && existingRevision > call.revision) {
            return;
        }
        ContentValues values = new ContentValues(11);
        values.put("call_id", call.callId);
        values.put("device_id", call.deviceId);
        values.put("direction", call.direction);
        values.put("call_state", call.callState);
        values.put("number", call.number);
        values.put("number_masked", call.numberMasked ? 1 : 0);
        if (call.endReason == null) {
            values.putNull("end_reason");
        } else {
            values.put("end_reason", call.endReason);
        }
        values.put("revision", call.revision);
        values.put("started_at", call.startedAt.toString());
        values.put("updated_at", call.updatedAt.toString());
        if (call.endedAt == null) {
            values.putNull("ended_at");
        } else {
            values.put("ended_at", call.endedAt.toString());
        }
        if (database.insertWithOnConflict("call_history", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static boolean isMmsHydrated(SQLiteDatabase database, String deviceId) {
        try (Cursor cursor = database.query(
                "accessible_devices",
                new String[]{"mms_hydrated"},
                "device_id = ?",
                new String[]{deviceId},
                null,
                null,
                null,
                "1"
        )) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    public static boolean canReadMedia(SQLiteDatabase database, String deviceId) {
        try (Cursor cursor = database.query(
                "accessible_devices",
                new String[]{"1"},
                "device_id = ? AND can_read_media = 1",
                new String[]{deviceId},
                null,
                null,
                null,
                "1"
        )) {
            return cursor.moveToFirst();
        }
    }

    public static boolean canViewCalls(SQLiteDatabase database, String deviceId) {
        try (Cursor cursor = database.query(
                "accessible_devices",
                new String[]{"1"},
                "device_id = ? AND can_view_calls = 1",
                new String[]{deviceId},
                null,
                null,
                null,
                "1"
        )) {
            return cursor.moveToFirst();
        }
    }

    public static void upsertOutgoingMessage(SQLiteDatabase database, OutgoingMessage message) {
        OutgoingState existing;
        try (Cursor cursor = database.query(
                "outgoing_messages",
                new String[]{"destination", "destination_masked", "revision"},
                "request_id = ?",
                new String[]{message.requestId},
                null,
                null,
                null,
                "1"
        )) {
            existing = cursor.moveToFirst()
                    ? new OutgoingState(
                            Objects.requireNonNull(cursor.getString(0)),
                            cursor.getInt(1) == 1,
                            cursor.getLong(2)
                    )
                    : null;
        }
        if (existing != null && existing.revision > message.revision) {
            return;
        }
        // A stored unmasked destination is kept when the update only carries a masked one.
        boolean preserveDestination = existing != null && !existing.destinationMasked && message.destinationMasked;
        ContentValues values = new ContentValues(15);
        values.put("request_id", message.requestId);
        values.put("device_id", message.deviceId);
        values.put("destination", preserveDestination ? existing.destination : message.destination);
        values.put("destination_masked", preserveDestination ? 0 : message.destinationMasked ? 1 : 0);
        values.put("body", message.text);
        values.put("request_delivery_report", message.requestDeliveryReport ? 1 : 0);
        values.put("part_count", message.partCount);
        values.put("send_state", message.state);
        values.put("delivery_state", message.deliveryState);
        if (message.errorCode == null) {
            values.putNull("error_code");
        } else {
            values.put("error_code", message.errorCode);
        }
        values.put("revision", message.revision);
        values.put("created_at", message.createdAt.toString());
        values.put("updated_at", message.updatedAt.toString());
        values.put("deadline", message.deadline.toString());
        if (message.completedAt == null) {
            values.putNull("completed_at");
        } else {
            values.put("completed_at", message.completedAt.toString());
        }
        database.insertWithOnConflict("outgoing_messages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static boolean canReadOrSendMessages(SQLiteDatabase database, String deviceId) {
        try (Cursor cursor = database.query(
                "accessible_devices",
                new String[]{"1"},
                "device_id = ? AND (can_read_messages = 1 OR can_send_messages = 1)",
                new String[]{deviceId},
                null,
                null,
                null,
                "1"
        )) {
            return cursor.moveToFirst();
        }
    }

    public static boolean hasAnyMessageAccess(SQLiteDatabase database, String deviceId) {
        try (Cursor cursor = database.query(
                "accessible_devices",
                new String[]{"1"},
                "device_id = ? AND (can_read_messages = 1 OR can_send_messages = 1 OR can_read_media = 1)",
                new String[]{deviceId},
                null,
                null,
                null,
                "1"
        )) {
            return cursor.moveToFirst();
        }
    }

    public static void upsertViewState(
            SQLiteDatabase database,
            String deviceId,
            String conversationKey,
            ReadMarker readThrough,
            ReadMarker hiddenThrough
    ) {
        ContentValues values = new ContentValues(7);
        values.put("device_id", deviceId);
        values.put("conversation_key", conversationKey);
        putReadMarker(values, "read_through", readThrough);
        putReadMarker(values, "hidden_through", hiddenThrough);
        values.put("updated_at", Instant.now().toString());
        if (database.insertWithOnConflict("message_view_states", null, values,
                SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static ViewState queryViewState(SQLiteDatabase database, String conversationKey) {
        try (Cursor cursor = database.query(
                "message_view_states",
                new String[]{
                        "device_id",
                        "conversation_key",
                        "read_through_at",
                        "read_through_id",
                        "hidden_through_at",
                        "hidden_through_id"
                },
                "conversation_key = ?",
                new String[]{conversationKey},
                null,
                null,
                null,
                "1"
        )) {
            return !cursor.moveToFirst()
                    ? null
                    : new ViewState(
                            Objects.requireNonNull(cursor.getString(0)),
                            Objects.requireNonNull(cursor.getString(1)),
                            readOptionalReadMarker(cursor, 2, 3),
                            readOptionalReadMarker(cursor, 4, 5)
                    );
        }
    }

    public static void backfillReceivedViewStates(
            SQLiteDatabase database,
            List<ReceivedMessage> messages
    ) {
        Map<String, List<ReceivedMessage>> byConversation = new LinkedHashMap<>();
        for (ReceivedMessage message : messages) {
            String key = CollectionBuilders.conversationKey(message.deviceId, message.sender);
            List<ReceivedMessage> group = byConversation.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byConversation.put(key, group);
            }
            group.add(message);
        }
        for (Map.Entry<String, List<ReceivedMessage>> entry : byConversation.entrySet()) {
            ReceivedMessage newest = (ReceivedMessage) d9.m_2.v0(
                    entry.getValue(),
                    Comparator.comparing((ReceivedMessage message) -> message.receivedAt)
                            .thenComparing(message -> message.messageId)
            );
            if (newest == null) {
                continue;
            }
            ReadMarker read = new ReadMarker("in:".concat(newest.messageId), newest.receivedAt);
            if (queryViewState(database, entry.getKey()) == null) {
                upsertViewState(database, newest.deviceId, entry.getKey(), read, null);
            }
        }
    }

    public static void backfillMmsViewStates(
            SQLiteDatabase database,
            List<MmsMessage> messages
    ) {
        Map<String, List<MmsMessage>> byConversation = new LinkedHashMap<>();
        for (MmsMessage message : messages) {
            String sender = message.sender;
            if (sender.length() == 0) {
                sender = "号码未知";
            }
            String key = CollectionBuilders.conversationKey(message.deviceId, sender);
            List<MmsMessage> group = byConversation.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byConversation.put(key, group);
            }
            group.add(message);
        }
        for (Map.Entry<String, List<MmsMessage>> entry : byConversation.entrySet()) {
            MmsMessage newest = (MmsMessage) d9.m_2.v0(
                    entry.getValue(),
                    Comparator.comparing((MmsMessage message) -> message.receivedAt)
                            .thenComparing(message -> message.mmsId)
            );
            if (newest == null || queryViewState(database, entry.getKey()) != null) {
                continue;
            }
            upsertViewState(
                    database,
                    newest.deviceId,
                    entry.getKey(),
                    new ReadMarker("mms:".concat(newest.mmsId), newest.receivedAt),
                    null
            );
        }
    }

    public static void putReadMarker(ContentValues values, String prefix, ReadMarker marker) {
        if (marker == null) {
            values.putNull(prefix.concat("_at"));
            values.putNull(prefix.concat("_id"));
            return;
        }
        values.put(prefix.concat("_at"), marker.at.toString());
        values.put(prefix.concat("_id"), marker.messageId);
    }

    public static ReadMarker readOptionalReadMarker(
            Cursor cursor,
            int atIndex,
            int idIndex
    ) {
        if (cursor.isNull(atIndex)) {
            return null;
        }
        Instant at = Objects.requireNonNull(Instant.parse(cursor.getString(atIndex)));
        return new ReadMarker(Objects.requireNonNull(cursor.getString(idIndex)), at);
    }

    public static ReadMarker laterReadMarker(ReadMarker left, ReadMarker right) {
        if (right == null) {
            return left;
        }
        return left == null || CollectionBuilders.isNewerThan(right.at, right.messageId, left)
                ? right
                : left;
    }

    // Passes a checked exception on without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
