package app.notifications

import app.calling.AccessibleDevice
import app.calling.ApiResult
import app.calling.ApiSuccess
import app.calling.AppEvent
import app.calling.AppEventPage
import app.calling.CallCursor
import app.calling.CallPage
import app.calling.CallEntry
import app.calling.DeviceApiCodec
import app.calling.Failure
import app.calling.MessageCursor
import app.calling.MessagePage
import app.calling.MmsCursor
import app.calling.MmsMessage
import app.calling.MmsPage
import app.calling.OutgoingMessage
import app.calling.OutgoingMessageCursor
import app.calling.OutgoingMessagePage
import app.calling.OutgoingMms
import app.calling.OutgoingMmsCursor
import app.calling.OutgoingMmsPage
import app.calling.ReceivedMessage
import app.calling.ResponseParser
import app.calling.Utils
import app.events.store.CallDeletion
import app.events.store.EventLedgerDatabase
import app.messaging.OutgoingMmsDatabase
import app.session2.SessionManager
import app.session2.SourceEmpty
import app.session2.SourceSuccess
import app.session2.SourceValue
import app.task.ActionLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The sync owner: brings app-events.db up to the server. One pass reads the lines the user may use
 * (GET /api/v1/devices, EventLedgerDatabase.syncDevices) and loads the history of each line still to
 * load (its list pages), then the event feed from the committed sequence (GET
 * /api/v1/events?after=N&limit=100), fetches the call, message or MMS each event names, and
 * applies each page with its resources in one transaction (applyEventBatch), until the feed has no
 * more. A push or the event stream only wakes it; the feed is the truth.
 */
class LayerNode(
    private val codec: DeviceApiCodec,
    private val sessions: SessionManager,
    @JvmField val eventLedgerDatabase: EventLedgerDatabase,
    @JvmField val outgoingMmsDatabase: OutgoingMmsDatabase,
) {
    // One pass at a time: a push arriving during a pass waits and then finds little left to do.
    private val mutex = Mutex()

    /**
     * One sync pass, woken by envelope (a push) or by nothing (start, pull to refresh, the event
     * stream). Returns null when the ledger is up to date, SessionExpired when the server refused
     * the token, Disconnected for any other failure (the caller retries on its backoff).
     */
    suspend fun syncFetch(envelope: PushEnvelope?): SyncStatus? = mutex.withLock {
        syncing.value = true
        try {
            push = envelope
            pass(envelope)
        } finally {
            push = null
            syncing.value = false
        }
    }

    /**
     * At the start of the process (AppComponent, once the notifier is set): what app-events.db and
     * the sent-MMS projection hold is published (the first commit's DatabaseMaintenanceAction 0
     * and 1), so the screens and the call registry have the stored ledger before any pass, even
     * with the server out of reach; then the calls it holds still ringing ring again
     * (restoreCallNotifications). Under the pass lock: a pass's own notifications come after.
     */
    fun start(scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job = scope.launch {
        mutex.withLock {
            ca.b0_2.I(kotlin.coroutines.EmptyCoroutineContext, DatabaseMaintenanceAction(this@LayerNode, null, 0))
            ca.b0_2.I(kotlin.coroutines.EmptyCoroutineContext, DatabaseMaintenanceAction(this@LayerNode, null, 1))
            restoreCallNotifications()
        }
    }

    /**
     * Whether a pass runs now: the home screen's 同步中… follows it (CallViewModel), so it shows
     * while the ledger is being brought up to the server and goes when the pass ends either way.
     */
    @JvmField
    val syncing: kotlinx.coroutines.flow.MutableStateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** One pass now (SessionTask mode 2: the sync preference changed while signed in). */
    suspend fun refresh() {
        syncFetch(null)
    }

    /**
     * Empties the ledger and the sent-MMS projection (signing out): the next account starts from
     * sequence 0 and never sees the last one's lines, messages, calls or sent MMS. Under the pass
     * lock, so no pass writes into them meanwhile.
     */
    suspend fun clear() = mutex.withLock {
        eventLedgerDatabase.clearAll()
        outgoingMmsDatabase.clearAll()
    }

    private suspend fun pass(envelope: PushEnvelope?): SyncStatus? {
        // A push about an event the ledger already holds needs no pass.
        if (envelope != null && envelope.cursor in 1..eventLedgerDatabase.committedSequence) {
            return null
        }
        val token = when (val session = sessions.refreshSession()) {
            is SourceSuccess -> session.accessToken
            is SourceValue -> return SyncStatus.Disconnected
            SourceEmpty -> return null
        }
        reload = false
        loaded.clear()
        syncLines(token)?.let { return it }
        // The server allows at most 100 events a page; 1000 pages bound one pass.
        repeat(1000) {
            val after = eventLedgerDatabase.committedSequence
            val page = when (val result = get(token, "/api/v1/events?after=$after&limit=100") { body ->
                ResponseParser(codec, after, 0).invoke(body) as AppEventPage
            }) {
                is ApiSuccess -> result.value
                is Failure -> return statusOf(result.reason)
            }
            applyPage(token, after, page)?.let { return it }
            if (!page.hasMore) {
                // Lines a page dropped are read again now: loaded anew, or left empty if their
                // rights went.
                if (!reload) return null
                reload = false
                return syncLines(token)
            }
        }
        return null
    }

    /** Whether a page of this pass dropped lines for reloading. */
    private var reload = false

    /**
     * The messages, MMS and calls this pass loaded with their line's history: to the feed's pages
     * they are still new (notified), as they were before the load.
     */
    private val loaded = HashSet<String>()

    /**
     * The lines the user may use (GET /api/v1/devices), then the history of each line the ledger
     * or the sent-MMS projection has still to load (a line new to the user, one whose rights came
     * back, one a page dropped).
     */
    private suspend fun syncLines(token: String): SyncStatus? {
        // The first commit's decoders check each reply's exact shape (ActionLambda case 6 the devices,
        // ResponseParser kind 0 an event page; DeviceApiCodec's parsers each resource).
        @Suppress("UNCHECKED_CAST")
        val devices = when (val result = get(token, "/api/v1/devices") { body ->
            ActionLambda(1, codec, DeviceApiCodec::class.java, "decodeDevices", "decodeDevices([B)Ljava/util/List;", 0, 0, 6)
                .h(body) as List<AccessibleDevice>
        }) {
            is ApiSuccess -> result.value
            is Failure -> return statusOf(result.reason)
        }
        eventLedgerDatabase.syncDevices(devices)
        // The outgoing-MMS projection keeps the same lines: an accepted MMS is saved only for a line it knows.
        outgoingMmsDatabase.syncDevices(devices)
        return loadHistory(token)
    }

    /**
     * Each pending line's received and sent SMS, MMS and calls, page after page (newest first) up
     * to the 500 rows the ledger keeps of each, replacing what the line held (replace*, which mark
     * it loaded). A line whose load fails stays pending for the next pass; only a refused token
     * ends the pass.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadHistory(token: String): SyncStatus? {
        for (line in eventLedgerDatabase.pendingMessageDevices() as List<String>) {
            val rows = history<ReceivedMessage>({ messagePage(token, line, it as MessageCursor?) }) {
                (it as MessagePage).messages as List<ReceivedMessage> to it.nextCursor
            }
            store(rows) { eventLedgerDatabase.replaceMessagesForDevice(line, it); it.mapTo(loaded) { row -> row.messageId } }?.let { return it }
        }
        for (line in eventLedgerDatabase.pendingOutgoingDevices() as List<String>) {
            val rows = history<OutgoingMessage>({ outgoingPage(token, line, it as OutgoingMessageCursor?) }) {
                (it as OutgoingMessagePage).messages as List<OutgoingMessage> to it.nextCursor
            }
            store(rows) { eventLedgerDatabase.replaceOutgoingForDevice(line, it) }?.let { return it }
        }
        for (line in eventLedgerDatabase.pendingMmsDevices() as List<String>) {
            val rows = history<MmsMessage>({ mmsPage(token, line, it as MmsCursor?) }) {
                (it as MmsPage).messages as List<MmsMessage> to it.nextCursor
            }
            store(rows) { eventLedgerDatabase.replaceMmsForDevice(line, it); it.mapTo(loaded) { row -> row.mmsId } }?.let { return it }
        }
        for (line in eventLedgerDatabase.pendingCallDevices() as List<String>) {
            // The first commit's calls page: DeviceApiCodec.fetchCalls with ResultLambda kind 1.
            val rows = history<CallEntry>({ cursor ->
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
                    codec.fetchCalls(token, line, cursor as CallCursor?, PAGE, i9.ContinuationAdapter.of(it)!!)
                } as ApiResult<*>
            }) { (it as CallPage).calls as List<CallEntry> to it.nextCursor }
            store(rows) { eventLedgerDatabase.replaceCallsForDevice(line, it); it.mapTo(loaded) { row -> row.id } }?.let { return it }
        }
        for (line in outgoingMmsDatabase.getUnhydratedDeviceIds() as List<String>) {
            val rows = history<OutgoingMms>({ outgoingMmsPage(token, line, it as OutgoingMmsCursor?) }) {
                (it as OutgoingMmsPage).messages as List<OutgoingMms> to it.nextCursor
            }
            store(rows) { outgoingMmsDatabase.replaceDeviceRequests(line, it) }?.let { return it }
        }
        return null
    }

    /** A line's rows from its pages, following each page's next cursor until the ledger's 500; or the failure of a page. */
    private suspend fun <T> history(page: suspend (Any?) -> ApiResult<*>, rows: (Any) -> Pair<List<T>, Any?>): ApiResult<List<T>> {
        val lineRows = ArrayList<T>()
        var cursor: Any? = null
        do {
            val (items, next) = when (val result = page(cursor)) {
                is ApiSuccess -> rows(result.value!!)
                is Failure -> return result as ApiResult<List<T>>
            }
            lineRows += items
            cursor = next
        } while (cursor != null && lineRows.size < HISTORY_ROWS)
        return ApiSuccess(lineRows.take(HISTORY_ROWS))
    }

    /**
     * Stores a line's loaded rows. The line's rights may have changed since the devices were read
     * (replace* then refuses): the next pass's devices tell. Returns SessionExpired when the
     * server refused the token, else null.
     */
    private fun <T> store(rows: ApiResult<List<T>>, replace: (List<T>) -> Unit): SyncStatus? {
        when (rows) {
            is ApiSuccess -> runCatching { replace(rows.value) }
            is Failure -> if (rows.reason == UNAUTHORIZED) return SyncStatus.SessionExpired
        }
        return null
    }

    private suspend fun messagePage(token: String, line: String, cursor: MessageCursor?): ApiResult<MessagePage> =
        get(token, listPath(line, "messages", "before_received_at", cursor?.beforeReceivedAt, "before_message_id", cursor?.beforeMessageId), LIST_BYTES) { body ->
            val (rows, next) = decodeList(body, "messages", DeviceApiCodec.MESSAGE_CURSOR_KEYS, "before_received_at", "before_message_id",
                cursor?.let { it.beforeReceivedAt to it.beforeMessageId }, { DeviceApiCodec.parseMessage(it, line, null) }, { it.receivedAt }, { it.messageId })
            MessagePage(rows, next?.let { MessageCursor(it.second, it.first) })
        }

    private suspend fun outgoingPage(token: String, line: String, cursor: OutgoingMessageCursor?): ApiResult<OutgoingMessagePage> =
        get(token, listPath(line, "message-actions", "before_updated_at", cursor?.updatedAt, "before_request_id", cursor?.requestId), LIST_BYTES) { body ->
            val (rows, next) = decodeList(body, "message_actions", DeviceApiCodec.OUTGOING_CURSOR_KEYS, "before_updated_at", "before_request_id",
                cursor?.let { it.updatedAt to it.requestId }, { DeviceApiCodec.parseOutgoing(it, line, null) }, { it.updatedAt }, { it.requestId })
            OutgoingMessagePage(rows, next?.let { OutgoingMessageCursor(it.second, it.first) })
        }

    private suspend fun mmsPage(token: String, line: String, cursor: MmsCursor?): ApiResult<MmsPage> =
        get(token, listPath(line, "mms", "before_received_at", cursor?.beforeReceivedAt, "before_mms_id", cursor?.beforeMmsId), LIST_BYTES) { body ->
            // The list gives each MMS without its parts (parseMms without content).
            val (rows, next) = decodeList(body, "mms", DeviceApiCodec.MMS_CURSOR_KEYS, "before_received_at", "before_mms_id",
                cursor?.let { it.beforeReceivedAt to it.beforeMmsId }, { DeviceApiCodec.parseMms(it, line, null, false) }, { it.receivedAt }, { it.mmsId })
            MmsPage(rows, next?.let { MmsCursor(it.second, it.first) })
        }

    private suspend fun outgoingMmsPage(token: String, line: String, cursor: OutgoingMmsCursor?): ApiResult<OutgoingMmsPage> =
        get(token, listPath(line, "mms-actions", "before_updated_at", cursor?.beforeUpdatedAt, "before_request_id", cursor?.beforeRequestId), LIST_BYTES) { body ->
            val (rows, next) = decodeList(body, "mms_actions", DeviceApiCodec.OUTGOING_CURSOR_KEYS, "before_updated_at", "before_request_id",
                cursor?.let { it.beforeUpdatedAt to it.beforeRequestId }, { DeviceApiCodec.parseRequest(it, line, null) }, { it.updatedAt }, { it.requestId })
            OutgoingMmsPage(rows, next?.let { OutgoingMmsCursor(it.second, it.first) })
        }

    private fun listPath(line: String, list: String, timeKey: String, time: java.time.Instant?, idKey: String, id: String?): String =
        "/api/v1/devices/$line/$list?limit=$PAGE" +
            if (time == null || id == null) "" else "&$timeKey=${DeviceApiCodec.urlEncode(time.toString())}&$idKey=${DeviceApiCodec.urlEncode(id)}"

    /**
     * One page of a line's list, held to the rules ResultLambda kind 1 holds a calls page to:
     * exactly the list and next_cursor, at most the limit, each item once, newest first by (time,
     * id) and older than the cursor it was asked with, and a next cursor exactly when the page is
     * full, naming its last item. Any break fails the whole page.
     */
    private fun <T> decodeList(
        body: ByteArray, key: String, cursorKeys: Set<*>, timeKey: String, idKey: String,
        before: Pair<java.time.Instant, String>?, parse: (json.JsonObject) -> T?,
        time: (T) -> java.time.Instant, id: (T) -> String,
    ): Pair<ArrayList<T>, Pair<java.time.Instant, String>?> {
        val root = Utils.decodeJson(body, codec.jsonFormat)
        require(root.members.keys == setOf(key, "next_cursor"))
        val items = qa.j_2.e(root.get(key))
        require(items.size <= PAGE)
        val rows = ArrayList<T>()
        var last: Pair<java.time.Instant, String>? = before
        for (element in items) {
            val row = requireNotNull(parse(qa.j_2.f(element)))
            val at = time(row) to id(row)
            // Strictly older than the row before it (or the cursor): also no row twice.
            require(last == null || at.first.isBefore(last.first) || (at.first == last.first && at.second < last.second))
            rows.add(row)
            last = at
        }
        val cursor = root.get("next_cursor")
        val next = if (cursor is qa.q_2) null else qa.j_2.f(cursor).let {
            require(it.members.keys == cursorKeys)
            java.time.Instant.parse(DeviceApiCodec.requireString(it, timeKey)) to DeviceApiCodec.requireString(it, idKey)
        }
        require((next != null) == (rows.size == PAGE) && (next == null || next == last))
        return rows to next
    }

    /**
     * Reconciles the page's events, kind by kind (MessageReconciliation, OutgoingReconciliation,
     * MmsReconciliation, CallReconciliation), and applies the page with their resources and the
     * lines they drop for reloading, in one transaction. A failure other than 403 and 404 leaves
     * the page uncommitted and ends the pass.
     */
    private suspend fun applyPage(token: String, after: Long, page: AppEventPage): SyncStatus? {
        val events = page.events.map { it as AppEvent }
        // The calls as the ledger held them before this page: a call already known ended is not
        // notified as missed again.
        @Suppress("UNCHECKED_CAST")
        val knownCalls = (eventLedgerDatabase.callsState.value as List<*>).associateBy { (it as CallEntry).id }
            .filterKeys { it !in loaded } as Map<String, CallEntry?>
        val messages = reconcileMessages(token, events)
        val outgoing = reconcileOutgoing(token, events)
        val mms = reconcileMms(token, events)
        val calls = reconcileCalls(token, events, knownCalls)
        (messages.failure ?: outgoing.failure ?: mms.failure ?: calls.failure)?.let { return statusOf(it) }
        val deletions = ArrayList<CallDeletion>()
        // Lines whose conversation read or delete markers changed (message_view.updated).
        val viewLines = LinkedHashSet<String>()
        for (event in events) {
            when (event.type) {
                "call_view.updated" -> deletions.add(CallDeletion(event.deviceId, event.resourceId))
                "message_view.updated" -> viewLines.add(event.deviceId)
            }
        }
        // The changed lines' message views (GET .../message-views, ActionLambda kind 7), applied
        // after the page; updateMessageViews keeps the later of these and the ledger's markers.
        val views = ArrayList<List<app.calling.RemoteMessageViewState>>()
        for (line in viewLines) {
            @Suppress("UNCHECKED_CAST")
            when (val result = get(token, "/api/v1/devices/$line/message-views") { body ->
                ActionLambda(1, codec, DeviceApiCodec::class.java, "decodeMessageViews", "decodeMessageViews([B)Ljava/util/List;", 0, 0, 7)
                    .h(body) as List<app.calling.RemoteMessageViewState>
            }) {
                is ApiSuccess -> views.add(result.value)
                // Markers are not worth holding the feed for: the next view change fetches again.
                is Failure -> Unit
            }
        }
        @Suppress("UNCHECKED_CAST")
        eventLedgerDatabase.applyEventBatch(
            after, page,
            messages.updates as List<ReceivedMessage>, messages.purgeDevices as Set<String>,
            outgoing.updates as List<OutgoingMessage>, outgoing.purgeDevices as Set<String>,
            mms.updates as List<MmsMessage>, mms.purgeDevices as Set<String>,
            calls.updates as List<CallEntry>, calls.purgeDevices as Set<String>, deletions,
        )
        // The sent-MMS projection: its lines dropped with the sent SMS's, and its updates kept
        // where it knows the line.
        for (line in outgoing.purgeDevices) outgoingMmsDatabase.resetDevice(line as String)
        runCatching { outgoingMmsDatabase.saveRequests(outgoing.mmsUpdates) }
        if (messages.purgeDevices.isNotEmpty() || outgoing.purgeDevices.isNotEmpty() || mms.purgeDevices.isNotEmpty() ||
            calls.purgeDevices.isNotEmpty()) reload = true
        @Suppress("UNCHECKED_CAST")
        notifyNew(messages.notifications as List<ReceivedMessage>, mms.notifications as List<MmsMessage>)
        @Suppress("UNCHECKED_CAST")
        notifyCalls(calls.notifications as List<CallEntry>, knownCalls)
        // Then the conversations' markers: a conversation read or deleted on another device is read
        // or gone here too.
        views.forEach { runCatching { eventLedgerDatabase.updateMessageViews(it) } }
        return null
    }

    /**
     * What the events of these types name, fetched one by one. A resource the server no longer
     * shows (404) is left out, its event still committed, so the feed moves on. One on a line the
     * user may no longer read (403) puts the line among those to drop and reload, and the line's
     * other resources of the page are left out too; the feed moves on for every other line. Any
     * other failure is the reconciliation's failure.
     */
    private suspend inline fun <R> reconcile(
        events: List<AppEvent>,
        types: Set<String>,
        fetch: (AppEvent) -> ApiResult<*>,
        result: (updates: List<Any>, purge: Set<String>, failure: app.contacts.CachedContact?) -> R,
    ): R {
        val fetched = ArrayList<Pair<String, Any>>()
        val purge = LinkedHashSet<String>()
        for (event in events) {
            if (event.type !in types) continue
            when (val got = fetch(event)) {
                // A newer event for the same resource brings the newer revision; the ledger keeps
                // the highest.
                is ApiSuccess -> got.value?.let { fetched.add(event.deviceId to it) }
                is Failure -> when (got.reason) {
                    NOT_FOUND -> Unit
                    FORBIDDEN -> purge.add(event.deviceId)
                    else -> return result(emptyList(), emptySet(), got.reason)
                }
            }
        }
        return result(fetched.filter { it.first !in purge }.map { it.second }, purge, null)
    }

    /** The page's received SMS; those the ledger does not show yet are notified. */
    private suspend fun reconcileMessages(token: String, events: List<AppEvent>): MessageReconciliation {
        // What the ledger already shows is not new (a later revision of it does not notify again).
        val known = (eventLedgerDatabase.receivedState.value as List<*>).mapTo(HashSet()) { (it as ReceivedMessage).messageId } - loaded
        return reconcile(events, setOf("message.updated"), { event ->
            get(token, "/api/v1/devices/${event.deviceId}/messages/${event.resourceId}") { body ->
                DeviceApiCodec.parseMessage(Utils.decodeJson(body, codec.jsonFormat).member("message"), event.deviceId, event.resourceId)
            }
        }) { updates, purge, failure ->
            MessageReconciliation(0, updates, updates.filter { (it as ReceivedMessage).messageId !in known }, purge, failure)
        }
    }

    /** The page's sent SMS and sent MMS (mms_action.updated, for the sent-MMS projection). */
    private suspend fun reconcileOutgoing(token: String, events: List<AppEvent>): OutgoingReconciliation =
        reconcile(events, setOf("message_action.updated", "mms_action.updated"), { event ->
            if (event.type == "mms_action.updated") {
                get(token, "/api/v1/devices/${event.deviceId}/mms-actions/${event.resourceId}", 524_288) { body ->
                    codec.decodeMmsAction(event.deviceId, event.resourceId, body)
                }
            } else {
                get(token, "/api/v1/devices/${event.deviceId}/message-actions/${event.resourceId}", 524_288) { body ->
                    codec.decodeOutgoingAction(event.deviceId, event.resourceId, body)
                }
            }
        }) { updates, purge, failure ->
            OutgoingReconciliation(0, updates.filterIsInstance<OutgoingMessage>(), updates.filterIsInstance<OutgoingMms>(), purge, failure)
        }

    /** The page's received MMS, with their parts; those the ledger does not show yet are notified. */
    private suspend fun reconcileMms(token: String, events: List<AppEvent>): MmsReconciliation {
        val known = (eventLedgerDatabase.mmsState.value as List<*>).mapTo(HashSet()) { (it as MmsMessage).mmsId } - loaded
        return reconcile(events, setOf("mms.updated"), { event ->
            get(token, "/api/v1/devices/${event.deviceId}/mms/${event.resourceId}", 5_242_880) { body ->
                DeviceApiCodec.parseMms(Utils.decodeJson(body, codec.jsonFormat).member("message"), event.deviceId, event.resourceId, true)
            }
        }) { updates, purge, failure ->
            MmsReconciliation(0, updates, updates.filter { (it as MmsMessage).mmsId !in known }, purge, failure)
        }
    }

    /**
     * The page's calls. The notifications follow each call's latest revision of the page, unless
     * the ledger already holds a later one.
     */
    private suspend fun reconcileCalls(token: String, events: List<AppEvent>, known: Map<String, CallEntry?>): CallReconciliation =
        reconcile(events, setOf("call.updated"), { event ->
            get(token, "/api/v1/devices/${event.deviceId}/calls/${event.resourceId}") { body ->
                DeviceApiCodec.parseCall(Utils.decodeJson(body, codec.jsonFormat).member("call"), event.deviceId)
            }
        }) { updates, purge, failure ->
            val latest = LinkedHashMap<String, CallEntry>()
            for (call in updates) {
                val held = latest[(call as CallEntry).id]
                if (held == null || call.revision >= held.revision) latest[call.id] = call
            }
            CallReconciliation(0, updates, latest.values.filter { (known[it.id]?.revision ?: 0) <= it.revision }, purge, failure)
        }

    /** Where a pass tells of new messages (AppComponent sets CallNotifier); null: nowhere. */
    @JvmField
    var notifier: CallNotifier? = null

    /**
     * Each new incoming SMS and MMS gets its notification on the line's number, unless it was
     * received longer ago than CallNotifier.staleWindow (a backlog after a long pause stays quiet).
     */
    private fun notifyNew(messages: List<ReceivedMessage>, mms: List<MmsMessage>) {
        val notifier = notifier ?: return
        if (messages.isEmpty() && mms.isEmpty()) return
        val since = java.time.Instant.now().minus(CallNotifier.staleWindow)
        val numbers = (eventLedgerDatabase.devicesState.value as List<*>)
            .associate { (it as AccessibleDevice).deviceId to it.lineNumber }
        for (message in messages) {
            if (message.receivedAt.isAfter(since)) notifier.showSmsNotification(message, numbers[message.deviceId])
        }
        for (message in mms) {
            if (message.receivedAt.isAfter(since)) notifier.showMmsNotification(message, numbers[message.deviceId])
        }
    }

    /** The push that woke the pass running now (its incoming call's expiry); null for any other pass. */
    @Volatile
    private var push: PushEnvelope? = null

    /**
     * The call notifications of the calls a page brought (CallNotifier), each call's latest
     * revision (CallReconciliation.notifications): an incoming call still ringing rings until the push's expiry for it or the ring
     * timeout (this replaces the push's confirming notification, both keyed by the call); a call
     * that is no longer ringing takes its incoming notification away; an incoming call that ended
     * unanswered, and was not already known ended, is notified as missed unless that was longer
     * ago than CallNotifier.staleWindow.
     */
    private fun notifyCalls(calls: List<CallEntry>, known: Map<String, CallEntry?>) {
        val notifier = notifier ?: return
        if (calls.isEmpty()) return
        val numbers = (eventLedgerDatabase.devicesState.value as List<*>)
            .associate { (it as AccessibleDevice).deviceId to it.lineNumber }
        val envelope = push
        val since = java.time.Instant.now().minus(CallNotifier.staleWindow)
        for (call in calls) {
            val before = known[call.id]
            val number = numbers[call.deviceId]
            runCatching {
                when {
                    call.direction == "incoming" && call.state == "ringing" -> {
                        val expiresAt = if (envelope != null && envelope.resourceId == call.id) envelope.expiresAt
                            else call.createdAt.plus(CallNotifier.ringTimeout)
                        notifier.showIncomingCall(call, expiresAt, number)
                    }
                    // An answered (or dialled and connected) call: its ringing notification turns
                    // into the ongoing one in place (same tag), with its hang-up button.
                    call.state == "active" -> notifier.showOngoingCall(number, call)
                    else -> {
                        notifier.dismissIncomingCall(call.sessionId)
                        val endedAt = call.endedAt ?: call.updatedAt
                        if (call.state == "ended" && before?.state != "ended" && endedAt.isAfter(since)) {
                            notifier.showMissedCall(number, call)
                        }
                    }
                }
            }
        }
    }

    /**
     * After a restart: the ringing incoming calls the ledger holds ring again (their notifications
     * went with the last process's pending alerts), each until its ring timeout.
     */
    fun restoreCallNotifications() {
        val notifier = notifier ?: return
        val numbers = (eventLedgerDatabase.devicesState.value as List<*>)
            .associate { (it as AccessibleDevice).deviceId to it.lineNumber }
        for (item in eventLedgerDatabase.callsState.value as List<*>) {
            val call = item as CallEntry
            if (call.direction == "incoming" && call.state == "ringing") {
                runCatching { notifier.showIncomingCall(call, call.createdAt.plus(CallNotifier.ringTimeout), numbers[call.deviceId]) }
            }
        }
    }

    private suspend fun <T> get(
        token: String,
        path: String,
        maxBodyBytes: Int = app.network.HandlerQueue.DEFAULT_MAX_BODY_BYTES,
        decode: (ByteArray) -> T,
    ): ApiResult<T> = codec.httpClient.request(
        "GET", path, bearerToken = token, expectedStatus = 200, maxBodyBytes = maxBodyBytes, decode = decode,
    )

    private fun statusOf(reason: Any?): SyncStatus =
        if (reason == UNAUTHORIZED) SyncStatus.SessionExpired else SyncStatus.Disconnected

    private fun json.JsonObject.member(key: String): json.JsonObject =
        json.JsonCodec2.asObject(members[key] as json.JsonValue)

    private companion object {
        val UNAUTHORIZED: Any = app.api.Unauthorized.INSTANCE
        val NOT_FOUND: Any = app.api.NotFound.INSTANCE
        val FORBIDDEN: Any = app.api.Forbidden.INSTANCE

        /** Rows a list page asks for (the calls page takes at most 100). */
        const val PAGE = 100

        /** Rows the ledger keeps of each kind (replace* take at most 500). */
        const val HISTORY_ROWS = 500

        /** A list page's reply limit, as the calls page's (DeviceApiCodec.fetchCalls). */
        const val LIST_BYTES = 2_097_152
    }
}
