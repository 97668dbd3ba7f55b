package app.notifications

import app.calling.AccessibleDevice
import app.calling.ApiResult
import app.calling.ApiSuccess
import app.calling.AppEvent
import app.calling.AppEventPage
import app.calling.CallEntry
import app.calling.DeviceApiCodec
import app.calling.Failure
import app.calling.MmsMessage
import app.calling.OutgoingMessage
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
 * (GET /api/v1/devices, EventLedgerDatabase.syncDevices), then the event feed from the committed
 * sequence (GET /api/v1/events?after=N&limit=100), fetches the call, message or MMS each event
 * names, and applies each page with its resources in one transaction (applyEventBatch), until the
 * feed has no more. A push or the event stream only wakes it; the feed is the truth.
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
        // The first commit's decoders check each reply's exact shape (ActionLambda case 6 the devices,
        // ResponseParser kind 0 an event page; DeviceApiCodec's parsers each resource).
        @Suppress("UNCHECKED_CAST")
        val devices = when (val result = get(token, "/api/v1/devices") { body ->
            ActionLambda(1, codec, DeviceApiCodec::class.java, "decodeDevices", "decodeDevices([B)Ljava/util/List;", 0, 0, 6)
                .h(body) as List<AccessibleDevice>
        }) {
            is ApiSuccess -> result.value
            is Failure -> return statusOf(result)
        }
        eventLedgerDatabase.syncDevices(devices)
        // The outgoing-MMS projection keeps the same lines: an accepted MMS is saved only for a line it knows.
        outgoingMmsDatabase.syncDevices(devices)
        // The server allows at most 100 events a page; 1000 pages bound one pass.
        repeat(1000) {
            val after = eventLedgerDatabase.committedSequence
            val page = when (val result = get(token, "/api/v1/events?after=$after&limit=100") { body ->
                ResponseParser(codec, after, 0).invoke(body) as AppEventPage
            }) {
                is ApiSuccess -> result.value
                is Failure -> return statusOf(result)
            }
            applyPage(token, after, page)?.let { return it }
            if (!page.hasMore) return null
        }
        return null
    }

    /**
     * Fetches what each event of the page names and applies the page. A resource the server no
     * longer shows (404) is left out; the event is still committed, so the feed moves on.
     */
    private suspend fun applyPage(token: String, after: Long, page: AppEventPage): SyncStatus? {
        val messages = ArrayList<ReceivedMessage>()
        val outgoing = ArrayList<OutgoingMessage>()
        val mms = ArrayList<MmsMessage>()
        val calls = ArrayList<CallEntry>()
        val deletions = ArrayList<CallDeletion>()
        // Lines whose conversation read or delete markers changed (message_view.updated).
        val viewLines = LinkedHashSet<String>()
        for (item in page.events) {
            val event = item as AppEvent
            val device = event.deviceId
            val id = event.resourceId
            val result: ApiResult<*> = when (event.type) {
                "message.updated" -> get(token, "/api/v1/devices/$device/messages/$id") { body ->
                    DeviceApiCodec.parseMessage(Utils.decodeJson(body, codec.jsonFormat).member("message"), device, id)
                }
                "message_action.updated" -> get(token, "/api/v1/devices/$device/message-actions/$id", 524_288) { body ->
                    codec.decodeOutgoingAction(device, id, body)
                }
                "mms.updated" -> get(token, "/api/v1/devices/$device/mms/$id", 5_242_880) { body ->
                    DeviceApiCodec.parseMms(Utils.decodeJson(body, codec.jsonFormat).member("message"), device, id, true)
                }
                "call.updated" -> get(token, "/api/v1/devices/$device/calls/$id") { body ->
                    DeviceApiCodec.parseCall(Utils.decodeJson(body, codec.jsonFormat).member("call"), device)
                }
                "call_view.updated" -> {
                    deletions.add(CallDeletion(device, id))
                    continue
                }
                "message_view.updated" -> {
                    viewLines.add(device)
                    continue
                }
                // Types the ledger keeps no projection of are only committed.
                else -> continue
            }
            when (result) {
                is ApiSuccess -> when (val value = result.value) {
                    // A newer event for the same resource brings the newer revision; the ledger
                    // keeps the highest.
                    is ReceivedMessage -> messages.add(value)
                    is OutgoingMessage -> outgoing.add(value)
                    is MmsMessage -> mms.add(value)
                    is CallEntry -> calls.add(value)
                }
                is Failure -> if (result.reason != NOT_FOUND) return statusOf(result)
            }
        }
        // What the ledger already shows is not new (a later revision of it does not notify again).
        val knownMessages = (eventLedgerDatabase.receivedState.value as List<*>).mapTo(HashSet()) { (it as ReceivedMessage).messageId }
        val knownMms = (eventLedgerDatabase.mmsState.value as List<*>).mapTo(HashSet()) { (it as MmsMessage).mmsId }
        // The calls as the ledger held them before this page: a call already known ended is not
        // notified as missed again.
        val knownCalls = (eventLedgerDatabase.callsState.value as List<*>).associateBy { (it as CallEntry).id }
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
        eventLedgerDatabase.applyEventBatch(
            after, page, messages, emptySet(), outgoing, emptySet(), mms, emptySet(), calls, emptySet(), deletions,
        )
        notifyNew(messages.filter { it.messageId !in knownMessages }, mms.filter { it.mmsId !in knownMms })
        notifyCalls(calls, knownCalls as Map<String, CallEntry?>)
        // Then the conversations' markers: a conversation read or deleted on another device is read
        // or gone here too.
        views.forEach { runCatching { eventLedgerDatabase.updateMessageViews(it) } }
        return null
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
     * The call notifications of the calls a page brought (CallNotifier), by each call's latest
     * revision: an incoming call still ringing rings until the push's expiry for it or the ring
     * timeout (this replaces the push's confirming notification, both keyed by the call); a call
     * that is no longer ringing takes its incoming notification away; an incoming call that ended
     * unanswered, and was not already known ended, is notified as missed unless that was longer
     * ago than CallNotifier.staleWindow.
     */
    private fun notifyCalls(calls: List<CallEntry>, known: Map<String, CallEntry?>) {
        val notifier = notifier ?: return
        if (calls.isEmpty()) return
        val latest = LinkedHashMap<String, CallEntry>()
        for (call in calls) {
            val held = latest[call.id]
            if (held == null || call.revision >= held.revision) latest[call.id] = call
        }
        val numbers = (eventLedgerDatabase.devicesState.value as List<*>)
            .associate { (it as AccessibleDevice).deviceId to it.lineNumber }
        val envelope = push
        val since = java.time.Instant.now().minus(CallNotifier.staleWindow)
        for (call in latest.values) {
            val before = known[call.id]
            if (before != null && before.revision > call.revision) continue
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

    private fun statusOf(failure: Failure): SyncStatus =
        if (failure.reason == UNAUTHORIZED) SyncStatus.SessionExpired else SyncStatus.Disconnected

    private fun json.JsonObject.member(key: String): json.JsonObject =
        json.JsonCodec2.asObject(members[key] as json.JsonValue)

    private companion object {
        val UNAUTHORIZED: Any = app.api.Unauthorized.INSTANCE
        val NOT_FOUND: Any = app.api.NotFound.INSTANCE
    }
}
