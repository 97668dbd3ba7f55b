/*
 * Sends one outgoing MMS or text message to a device per run, with the constructor deciding which
 * kind an instance handles through variant and the concrete store types. A resume or restart call
 * launches a coroutine that loads the pending record and hands it to sendMms or sendMessage. Each
 * attempt refreshes the session token, may ask the device whether the request already arrived,
 * checks expiry, posts the action and retries transient failures. Every terminal outcome
 * (accepted, failed or unauthorized) writes the store, publishes a state and ends the run by
 * throwing a completion object. A generation counter guarded by lock lets close and restarts
 * silence older runs, so only the newest run's states reach state.
 */
package app.attachment

import android.database.sqlite.SQLiteOpenHelper
import app.calling.OutgoingMessage as AcceptedMessage
import app.calling.OutgoingMms as AcceptedMms
import app.api.ApiFailure
import app.api.error
import app.calling.ApiSuccess
import app.calling.DeviceApiCodec as SendableProvider
import app.auth.NoSession
import app.session2.SessionManager
import app.auth.TokenAvailable
import app.auth.TokenError
import app.common.isAcceptableDeviceId
import app.api.ApiError as SendError
import app.api.UnknownError
import app.callerrors.ActionTimedOut
import app.callerrors.NetworkError
import app.callerrors.NotFound
import app.callerrors.RequestTimeout
import app.callerrors.ServerError
import app.callerrors.Unauthorized
import app.events.store.EventLedgerDatabase as MessageHistoryStore
import app.ids.RequestIdFactory
import app.outbox.MessageSendRecord
import app.messaging.MessageSendStore
import app.messaging.OutgoingMmsDatabase as MmsHistoryStore
import app.messaging.MmsSendRecord
import app.messaging.MmsSendStore
import app.outbox.PendingMessage
import app.outbox.PendingMms
import app.validation.isValidDestination
import app.validation.isValidDeviceId
import app.validation.isValidMessageText
import app.validation.isValidRecipient
import app.validation.isValidRequestId
import app.validation.isWithinLength
import java.time.Clock
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Implements AutoCloseable so close can end the current run and reset state. An instance serves
 * only the kind its constructor chose: each method casts store to one concrete type, and that cast
 * throws ClassCastException on an instance of the other kind.
 */
class OutgoingMessageSender : AutoCloseable {
    private val sessionManager: SessionManager
    private val deviceApi: SendableProvider
    /**
     * Typed as SQLiteOpenHelper so both constructors can share the field. MMS methods cast it to
     * MmsSendStore and message methods cast it to MessageSendStore.
     */
    internal val store: SQLiteOpenHelper
    private val historyStore: SQLiteOpenHelper
    /**
     * Called once per accepted request, after the history insert and the pending delete and before
     * the Accepted state is published.
     */
    private val onAccepted: () -> Unit
    /**
     * Set to 0 by the MMS constructor and 1 by the message constructor; close reads it to pick
     * which empty state to reset to.
     */
    private val variant: Int
    private val scope: CoroutineScope
    private val idGenerator: () -> String
    private val clock: Clock
    private val retryDelayMillis: Long
    private val maxAttempts: Int
    /**
     * Guards job, activeDeviceId, generation and every write to stateFlow, so launching, closing
     * and publishing cannot interleave.
     */
    private val lock = Any()
    /**
     * The run coroutine for the current generation, or null once that run finished or close ran;
     * launchMmsIfIdle and launchMessageIfIdle refuse to start while it is active.
     */
    private var job: Job? = null
    private var activeDeviceId: String? = null
    /**
     * Incremented by every launch, restart and close. A run captures the value it started with,
     * and its publishes and job clears are dropped once the counter moves on. Example: a run
     * launched at 3 publishes until close sets 4, after which its states are ignored.
     */
    private var generation: Long = 0

    /**
     * Holds ElementState on an MMS instance and MessageState on a message instance; typed Any so
     * one field serves both.
     */
    private val stateFlow: MutableStateFlow<Any>
    val state: StateFlow<Any>

    constructor(
        sessionManager: SessionManager,
        deviceApi: SendableProvider,
        store: MmsSendStore,
        historyStore: MmsHistoryStore,
        onAccepted: () -> Unit,
        scope: CoroutineScope,
    ) {
        this.variant = 0
        this.sessionManager = sessionManager
        this.deviceApi = deviceApi
        this.store = store
        this.historyStore = historyStore
        this.onAccepted = onAccepted
        this.scope = scope
        this.idGenerator = RequestIdFactory()::create
        this.clock = Clock.systemUTC()
        // Paired with maxAttempts: each failed attempt waits 500 ms, so eight failed attempts spend
        // about 4000 ms in delays on top of request time.
        retryDelayMillis = 500L
        maxAttempts = 8
        // Starts at an empty ElementState, the same value close resets to for variant 0.
        stateFlow = MutableStateFlow(ElementState())
        state = stateFlow.asStateFlow()
    }

    constructor(
        sessionManager: SessionManager,
        deviceApi: SendableProvider,
        store: MessageSendStore,
        historyStore: MessageHistoryStore,
        onAccepted: () -> Unit,
        scope: CoroutineScope,
    ) {
        this.variant = 1
        this.sessionManager = sessionManager
        this.deviceApi = deviceApi
        this.store = store
        this.historyStore = historyStore
        this.onAccepted = onAccepted
        this.scope = scope
        this.idGenerator = RequestIdFactory()::create
        this.clock = Clock.systemUTC()
        retryDelayMillis = 500L
        maxAttempts = 8
        stateFlow = MutableStateFlow(MessageState())
        state = stateFlow.asStateFlow()
    }

    /**
     * Builds the published snapshot from the stored record. A part counts as text when its media
     * type, cut at ';' and trimmed, equals text/plain ignoring case; every other part counts
     * toward the non-text total. Example: parts 'text/plain; charset=utf-8' and 'image/jpeg' give
     * size 2, text present true and one non-text part.
     */
    internal fun mmsState(
        record: MmsSendRecord,
        status: MmsSendStatus,
        accepted: AcceptedMms? = null,
        error: SendError? = null,
        canRetry: Boolean = false,
        isFinal: Boolean = false,
    ): ElementState {
        val parts = record.parts
        return ElementState(
            status,
            record.requestId,
            record.deviceId,
            record.recipients,
            record.subject,
            parts.size,
            parts.any { it.mediaType.substringBefore(';').trim().equals("text/plain", ignoreCase = true) },
            parts.count { !it.mediaType.substringBefore(';').trim().equals("text/plain", ignoreCase = true) },
            record.createdAt,
            accepted,
            error,
            canRetry,
            isFinal,
        )
    }

    /**
     * Copies the record's identifying fields into a MessageState. canRetry and isFinal default to
     * false, so the intermediate Confirming and Sending states are neither retryable nor final.
     */
    internal fun messageState(
        record: MessageSendRecord,
        status: MessageSendStatus,
        accepted: AcceptedMessage? = null,
        error: SendError? = null,
        canRetry: Boolean = false,
        isFinal: Boolean = false,
    ): MessageState {
        return MessageState(
            status,
            record.requestId,
            record.deviceId,
            record.destination,
            record.text,
            record.createdAt,
            accepted,
            error,
            canRetry,
            isFinal,
        )
    }

    /**
     * Runs in the run coroutine's finally block. The generation check stops an older run that ends
     * after a restart from nulling the newer run's job, which launchMmsIfIdle relies on to refuse
     * overlapping runs.
     */
    private fun clearMmsJobIfCurrent(forGeneration: Long) {
        synchronized(lock) {
            if (forGeneration == generation) {
                job = null
            }
        }
    }

    /**
     * Message counterpart of clearMmsJobIfCurrent, with the same generation guard.
     */
    private fun clearMessageJobIfCurrent(forGeneration: Long) {
        synchronized(lock) {
            if (forGeneration == generation) {
                job = null
            }
        }
    }

    /**
     * Makes up to maxAttempts attempts. Each attempt fetches a fresh token, which can itself end
     * the run, and may confirm with the device before posting. Every exit except running out of
     * attempts is a throw from acceptMms, failMms, handleMmsUnauthorized or fetchMmsToken; a
     * failed require throws IllegalArgumentException instead.
     */
    internal suspend fun sendMms(forGeneration: Long, pending: PendingMms, confirmFirst: Boolean) {
        val record = pending.record
        // Whether to ask the device if an earlier attempt already went through before sending.
        var needsConfirmation = confirmFirst
        // Carried into the final Failed state when the attempts run out. Each failed attempt
        // overwrites it, so the last error is the one reported.
        var lastError: SendError = NetworkError
        for (attempt in 0 until maxAttempts) {
            val token = fetchMmsToken(forGeneration, pending)
            // A success here means the device already has this request id, so acceptMms ends the
            // run without posting again. NotFound falls through to the POST below.
            if (needsConfirmation) {
                publishMmsState(forGeneration, mmsState(record, MmsSendStatus.Confirming))
                when (val status = deviceApi.getMmsStatus(token, record.deviceId, record.requestId)) {
                    is ApiSuccess -> acceptMms(forGeneration, pending, status.value)
                    is ApiFailure -> {
                        val error = status.error
                        if (error != NotFound) {
                            if (error == Unauthorized) {
                                handleMmsUnauthorized(forGeneration, pending)
                            }
                            if (!isRetryable(error)) {
                                failMms(forGeneration, pending, error)
                            }
                            // A retryable confirmation failure uses up this attempt and skips the
                            // POST. needsConfirmation stays true, so the next attempt asks again.
                            lastError = error
                            delay(retryDelayMillis)
                            continue
                        }
                    }
                }
            }
            // At or after expiresAt the run ends with ActionTimedOut through failMms. Because this
            // check follows confirmation, a request the device already accepted is still recorded
            // as accepted even after expiry.
            if (!clock.instant().isBefore(record.expiresAt)) {
                failMms(forGeneration, pending, ActionTimedOut)
            }
            publishMmsState(forGeneration, mmsState(record, MmsSendStatus.Sending))

            val deviceId = record.deviceId
            val requestId = record.requestId
            val recipients = record.recipients
            val subject = record.subject
            val priority = record.priority
            val parts = record.parts
            // These checks throw IllegalArgumentException on bad stored data. Nothing in this loop
            // catches it, so the run ends without marking the record or publishing Failed. The
            // limits are 1 to 10 recipients, 1 to 32 parts and 1 to 184320 total part bytes.
            require(isValidDeviceId(deviceId) && isValidRequestId(requestId))
            require(recipients.size in 1..10)
            require(recipients.all { isValidRecipient(it) })
            require(isWithinLength(4096, subject) && priority in SendableProvider.PRIORITIES)
            require(parts.size in 1..32)
            require(parts.sumOf { it.data.size } in 1..184320)
            // Part data is sent as standard Base64, which grows it by a third. Example: the
            // 184320-byte maximum becomes 245760 characters of data.
            val body = buildJsonObject {
                put("request_id", requestId)
                put("recipients", JsonArray(recipients.map { JsonPrimitive(it) }))
                put("subject", subject)
                put("priority", priority)
                put("request_delivery_report", record.deliveryReport)
                put("request_read_report", record.readReport)
                put(
                    "parts",
                    JsonArray(
                        parts.map { part ->
                            buildJsonObject {
                                put("media_type", part.mediaType)
                                put("name", part.name)
                                put("data", Base64.getEncoder().encodeToString(part.data))
                            }
                        }
                    )
                )
            }
            val result = deviceApi.httpClient.execute(
                "POST",
                "/api/v1/devices/" + deviceId + "/mms-actions",
                body,
                token,
                202,
                setOf(200),
                524288,
            ) { response -> deviceApi.parseAcceptedMms(response, deviceId, requestId) }

            // On failure needsConfirmation is set, because the POST may have reached the device
            // even though no acceptance came back; the next attempt then queries status before
            // resending. Unauthorized and non-retryable errors end the run here.
            when (result) {
                is ApiSuccess -> acceptMms(forGeneration, pending, result.value)
                is ApiFailure -> {
                    val error = result.error
                    if (error == Unauthorized) {
                        handleMmsUnauthorized(forGeneration, pending)
                    }
                    if (!isRetryable(error)) {
                        failMms(forGeneration, pending, error)
                    }
                    lastError = error
                    needsConfirmation = true
                    delay(retryDelayMillis)
                }
            }
        }
        // Reached only when every attempt failed with retryable errors. Unlike failMms, this
        // leaves the record unmarked in the store and sets canRetry to true.
        publishMmsState(forGeneration, mmsState(record, MmsSendStatus.Failed, error = lastError, canRetry = true))
    }

    /**
     * Same loop as sendMms, for a text message. It uses isTransientError and the message-actions
     * endpoint, and the request body carries destination, text and the delivery report flag.
     */
    internal suspend fun sendMessage(forGeneration: Long, pending: PendingMessage, confirmFirst: Boolean) {
        val record = pending.record
        // Whether to ask the device if an earlier attempt already went through before sending.
        var needsConfirmation = confirmFirst
        var lastError: SendError = NetworkError
        for (attempt in 0 until maxAttempts) {
            val token = fetchMessageToken(forGeneration, pending)
            if (needsConfirmation) {
                publishMessageState(forGeneration, messageState(record, MessageSendStatus.Confirming))
                when (val status = deviceApi.getMessageStatus(token, record.deviceId, record.requestId)) {
                    is ApiSuccess -> acceptMessage(forGeneration, pending, status.value)
                    is ApiFailure -> {
                        val error = status.error
                        if (error != NotFound) {
                            if (error == Unauthorized) {
                                handleMessageUnauthorized(forGeneration, pending)
                            }
                            if (!isTransientError(error)) {
                                failMessage(forGeneration, pending, error)
                            }
                            lastError = error
                            delay(retryDelayMillis)
                            continue
                        }
                    }
                }
            }
            if (!clock.instant().isBefore(record.expiresAt)) {
                failMessage(forGeneration, pending, ActionTimedOut)
            }
            publishMessageState(forGeneration, messageState(record, MessageSendStatus.Sending))

            val deviceId = record.deviceId
            val requestId = record.requestId
            val destination = record.destination
            val text = record.text
            // A failed check throws IllegalArgumentException out of the run with no state
            // published.
            require(
                isValidDeviceId(deviceId) &&
                    isValidRequestId(requestId) &&
                    isValidDestination(destination) &&
                    isValidMessageText(text)
            )
            val body = buildJsonObject {
                put("request_id", requestId)
                put("destination", destination)
                put("text", text)
                put("request_delivery_report", record.deliveryReport)
            }
            val result = deviceApi.httpClient.execute(
                "POST",
                "/api/v1/devices/" + deviceId + "/message-actions",
                body,
                token,
                202,
                setOf(200),
                524288,
            ) { response -> deviceApi.parseAcceptedMessage(response, deviceId, requestId) }

            when (result) {
                is ApiSuccess -> acceptMessage(forGeneration, pending, result.value)
                is ApiFailure -> {
                    val error = result.error
                    if (error == Unauthorized) {
                        handleMessageUnauthorized(forGeneration, pending)
                    }
                    if (!isTransientError(error)) {
                        failMessage(forGeneration, pending, error)
                    }
                    lastError = error
                    // Forces a status query before the next POST, as in sendMms, so a send that
                    // reached the device is confirmed rather than repeated.
                    needsConfirmation = true
                    delay(retryDelayMillis)
                }
            }
        }
        publishMessageState(forGeneration, messageState(record, MessageSendStatus.Failed, error = lastError, canRetry = true))
    }

    /**
     * Drops the state if a newer launch, restart or close has moved the generation, so a cancelled
     * run that is still finishing cannot overwrite the newer run's state.
     */
    fun publishMmsState(forGeneration: Long, newState: ElementState) {
        synchronized(lock) {
            if (forGeneration == generation) {
                stateFlow.value = newState
            }
        }
    }

    fun publishMessageState(forGeneration: Long, newState: MessageState) {
        synchronized(lock) {
            if (forGeneration == generation) {
                stateFlow.value = newState
            }
        }
    }

    /**
     * The launch result is discarded, so nothing signals that the call was refused because the
     * device id was unacceptable or a run was active. confirmFirst is true because a resumed
     * record may already have been posted. If no pending record is found, the state stays at
     * Recovering.
     */
    fun resumeMessage(deviceId: String) {
        launchMessageIfIdle(deviceId, MessageState(MessageSendStatus.Recovering)) { launchedGeneration ->
            val pending = (store as MessageSendStore).findPending(deviceId)
            if (pending != null) {
                sendMessage(launchedGeneration, pending, true)
            }
        }
    }

    /**
     * Returns launchMmsIfIdle's result, which is false when the launch was refused; as in
     * resumeMessage, confirmation runs first.
     */
    fun resumeMms(deviceId: String): Boolean {
        return launchMmsIfIdle(deviceId, ElementState(MmsSendStatus.Recovering)) { launchedGeneration ->
            val pending = (store as MmsSendStore).findPending(deviceId)
            if (pending != null) {
                sendMms(launchedGeneration, pending, true)
            }
        }
    }

    /**
     * This never returns. The record is marked failed before the session manager is told, and the
     * run ends by throwing MmsSendCompleted.
     */
    private suspend fun handleMmsUnauthorized(forGeneration: Long, pending: PendingMms): Nothing {
        val record = pending.record
        (store as MmsSendStore).markFailed(record.ownerUserId, record.requestId, Unauthorized)
        sessionManager.signOut()
        publishMmsState(
            forGeneration,
            mmsState(pending.record, MmsSendStatus.Failed, error = Unauthorized, isFinal = true)
        )
        throw MmsSendCompleted
    }

    /**
     * Message counterpart of handleMmsUnauthorized. It marks the record failed with Unauthorized,
     * signs out, publishes a final Failed state and throws MessageSendCompleted, so it never
     * returns.
     */
    private suspend fun handleMessageUnauthorized(forGeneration: Long, pending: PendingMessage): Nothing {
        val record = pending.record
        (store as MessageSendStore).markFailed(record.ownerUserId, record.requestId, Unauthorized)
        sessionManager.signOut()
        publishMessageState(
            forGeneration,
            messageState(pending.record, MessageSendStatus.Failed, error = Unauthorized, isFinal = true)
        )
        throw MessageSendCompleted
    }

    /**
     * The check, generation bump, initial state and launch all happen under one lock, so two
     * callers cannot both pass the isActive test. The coroutine's finally also takes the lock, so
     * even a block that finishes at once clears job only after this method has assigned it.
     */
    fun launchMmsIfIdle(deviceId: String, initialState: ElementState, block: suspend (Long) -> Unit): Boolean {
        synchronized(lock) {
            if (!isAcceptableDeviceId(deviceId)) {
                return false
            }
            if (job?.isActive == true) {
                return false
            }
            // The block receives this captured value rather than the field, so its publishes stop
            // counting once generation moves.
            val launchedGeneration = ++generation
            activeDeviceId = deviceId
            stateFlow.value = initialState
            job = scope.launch {
                try {
                    block(launchedGeneration)
                } finally {
                    clearMmsJobIfCurrent(launchedGeneration)
                }
            }
            return true
        }
    }

    /**
     * Message counterpart of launchMmsIfIdle, with identical locking.
     */
    fun launchMessageIfIdle(deviceId: String, initialState: MessageState, block: suspend (Long) -> Unit): Boolean {
        synchronized(lock) {
            if (!isAcceptableDeviceId(deviceId)) {
                return false
            }
            if (job?.isActive == true) {
                return false
            }
            val launchedGeneration = ++generation
            activeDeviceId = deviceId
            stateFlow.value = initialState
            job = scope.launch {
                try {
                    block(launchedGeneration)
                } finally {
                    clearMessageJobIfCurrent(launchedGeneration)
                }
            }
            return true
        }
    }

    /**
     * Checks the device's echo against the stored record before touching storage. It compares ids,
     * subject, priority, both report flags, part count, each part's media type, name and size, and
     * total bytes. Example: parts of 1000 and 2500 bytes require totalBytes 3500. A mismatch
     * throws from require and leaves history and the pending request unchanged.
     */
    private fun acceptMms(forGeneration: Long, pending: PendingMms, accepted: AcceptedMms): Nothing {
        val record = pending.record
        val matches = accepted.requestId == record.requestId &&
            accepted.deviceId == record.deviceId &&
            accepted.subject == record.subject &&
            accepted.priority == record.priority &&
            accepted.deliveryReport == record.deliveryReport &&
            accepted.readReport == record.readReport &&
            accepted.parts.size == record.parts.size &&
            accepted.totalBytes == record.parts.sumOf { it.data.size } &&
            accepted.parts.zip(record.parts).all { (acceptedPart, part) ->
                acceptedPart.mediaType == part.mediaType &&
                    acceptedPart.name == part.name &&
                    acceptedPart.size == part.data.size
            } &&
            (
                if (!accepted.recipientsMasked) {
                    accepted.recipients == record.recipients
                } else {
                    // A masked recipient is either fully hidden or ends with the last four characters.
                    accepted.recipients.size == record.recipients.size &&
                        accepted.recipients.zip(record.recipients).all { (shown, actual) ->
                            val suffix = shown.substringAfter(' ', "")
                            // A masked entry matches when it is the fully hidden marker, or when
                            // its text after the first space is exactly four characters equal to
                            // the real recipient's last four. Example: for a recipient ending
                            // 4821, the part after the space must be 4821.
                            shown == "\u2022\u2022\u2022\u2022" || (suffix.length == 4 && suffix == actual.takeLast(4))
                        }
                }
                )
        // Writes happen only after the match: history first, then the pending request is deleted,
        // then onAccepted runs and the final Accepted state is published.
        require(matches)
        (historyStore as MmsHistoryStore).insertAll(listOf(accepted))
        (store as MmsSendStore).deleteRequest(record.ownerUserId, record.requestId)
        onAccepted()
        publishMmsState(
            forGeneration,
            mmsState(pending.record, MmsSendStatus.Accepted, accepted = accepted, isFinal = true)
        )
        throw MmsSendCompleted
    }

    /**
     * Bumping generation first turns any later publish or job clear from a still-running coroutine
     * into a no-op. cancel only requests cancellation, so that run may still be finishing after
     * close returns.
     */
    override fun close() {
        when (variant) {
            0 -> synchronized(lock) {
                generation += 1
                job?.cancel()
                job = null
                activeDeviceId = null
                stateFlow.value = ElementState()
            }
            else -> synchronized(lock) {
                generation += 1
                job?.cancel()
                job = null
                activeDeviceId = null
                stateFlow.value = MessageState()
            }
        }
    }

    /**
     * Compares ids, text and the delivery flag with the stored record. The destination is compared
     * exactly or by masked suffix, and a match is required before any store write.
     */
    private fun acceptMessage(forGeneration: Long, pending: PendingMessage, accepted: AcceptedMessage): Nothing {
        val record = pending.record
        val matches = accepted.requestId == record.requestId &&
            accepted.deviceId == record.deviceId &&
            accepted.text == record.text &&
            accepted.deliveryReport == record.deliveryReport &&
            (
                if (!accepted.destinationMasked) {
                    accepted.destination == record.destination
                } else {
                    // A masked destination keeps only its last four characters.
                    val suffix = accepted.destination.substringAfter(' ', "")
                    // The comparison ignores case and does not check length: the suffix must equal
                    // the destination's last four characters. Example: destination 5551234 matches
                    // a suffix of 1234 but not 234.
                    suffix.isNotEmpty() && suffix.lowercase() == record.destination.takeLast(4).lowercase()
                }
                )
        require(matches)
        try {
            (historyStore as MessageHistoryStore).insert(accepted)
        } catch (e: Throwable) {
        }
        (store as MessageSendStore).deleteRequest(record.ownerUserId, record.requestId)
        onAccepted()
        publishMessageState(
            forGeneration,
            messageState(pending.record, MessageSendStatus.Accepted, accepted = accepted, isFinal = true)
        )
        throw MessageSendCompleted
    }

    /**
     * Called once per attempt, so the token can change between retries. A token error other than
     * Unauthorized publishes a retryable Failed state without marking the record and ends the run.
     * Unauthorized and NoSession go through handleMmsUnauthorized, which marks the record failed
     * and signs out.
     */
    private suspend fun fetchMmsToken(forGeneration: Long, pending: PendingMms): String {
        return when (val result = sessionManager.refreshSession()) {
            is TokenAvailable -> result.token
            is TokenError -> {
                val error = result.error
                if (error != Unauthorized) {
                    publishMmsState(
                        forGeneration,
                        mmsState(pending.record, MmsSendStatus.Failed, error = error, canRetry = true)
                    )
                    throw MmsSendCompleted
                }
                handleMmsUnauthorized(forGeneration, pending)
            }
            // No session is treated like a rejected token: the record is failed and the session
            // manager is notified.
            is NoSession -> handleMmsUnauthorized(forGeneration, pending)
        }
    }

    /**
     * Same outcomes as fetchMmsToken, published as message states.
     */
    private suspend fun fetchMessageToken(forGeneration: Long, pending: PendingMessage): String {
        return when (val result = sessionManager.refreshSession()) {
            is TokenAvailable -> result.token
            is TokenError -> {
                val error = result.error
                if (error != Unauthorized) {
                    publishMessageState(
                        forGeneration,
                        messageState(pending.record, MessageSendStatus.Failed, error = error, canRetry = true)
                    )
                    throw MessageSendCompleted
                }
                handleMessageUnauthorized(forGeneration, pending)
            }
            is NoSession -> handleMessageUnauthorized(forGeneration, pending)
        }
    }

    /**
     * Unlike resumeMessage, it does not wait for idleness: it cancels the current run and starts a
     * new one at once. The new coroutine joins the old job first, so the old run has fully stopped
     * before findPending reads the store. The old run's finally cannot clear the new job because
     * generation has advanced.
     */
    fun restartMessage(deviceId: String) {
        if (!isAcceptableDeviceId(deviceId)) {
            return
        }
        var previousJob: Job? = null
        var launchedGeneration = 0L
        synchronized(lock) {
            previousJob = job
            job?.cancel()
            launchedGeneration = ++generation
            activeDeviceId = deviceId
            stateFlow.value = MessageState(MessageSendStatus.Recovering)
            job = scope.launch {
                previousJob?.join()
                try {
                    val pending = (store as MessageSendStore).findPending(deviceId)
                    if (pending != null) {
                        sendMessage(launchedGeneration, pending, true)
                    }
                } finally {
                    clearMessageJobIfCurrent(launchedGeneration)
                }
            }
        }
    }

    /**
     * Same as restartMessage, for MMS. It returns false only for an unacceptable device id and
     * true otherwise.
     */
    fun restartMms(deviceId: String): Boolean {
        if (!isAcceptableDeviceId(deviceId)) {
            return false
        }
        var previousJob: Job? = null
        var launchedGeneration = 0L
        synchronized(lock) {
            previousJob = job
            job?.cancel()
            launchedGeneration = ++generation
            activeDeviceId = deviceId
            stateFlow.value = ElementState(MmsSendStatus.Recovering)
            job = scope.launch {
                previousJob?.join()
                try {
                    val pending = (store as MmsSendStore).findPending(deviceId)
                    if (pending != null) {
                        sendMms(launchedGeneration, pending, true)
                    }
                } finally {
                    clearMmsJobIfCurrent(launchedGeneration)
                }
            }
        }
        return true
    }

    /**
     * Marks the record failed with the given error, then publishes a final, non-retryable Failed
     * state and ends the run. Used for non-retryable API errors and for expiry.
     */
    private fun failMms(forGeneration: Long, pending: PendingMms, error: SendError): Nothing {
        val record = pending.record
        (store as MmsSendStore).markFailed(record.ownerUserId, record.requestId, error)
        publishMmsState(forGeneration, mmsState(pending.record, MmsSendStatus.Failed, error = error, isFinal = true))
        throw MmsSendCompleted
    }

    /**
     * Message counterpart of failMms, ending the run with MessageSendCompleted.
     */
    private fun failMessage(forGeneration: Long, pending: PendingMessage, error: SendError): Nothing {
        val record = pending.record
        (store as MessageSendStore).markFailed(record.ownerUserId, record.requestId, error)
        publishMessageState(
            forGeneration,
            messageState(pending.record, MessageSendStatus.Failed, error = error, isFinal = true)
        )
        throw MessageSendCompleted
    }

    companion object {
        /**
         * NetworkError, RequestTimeout, ServerError and UnknownError.INSTANCE are retried by
         * sendMms; any other error ends the run through failMms.
         */
        fun isRetryable(error: SendError): Boolean {
            return error == NetworkError || error == RequestTimeout ||
                error == ServerError || error == UnknownError.INSTANCE
        }

        /**
         * Accepts the same four errors as isRetryable; sendMessage uses this predicate.
         */
        fun isTransientError(error: SendError): Boolean {
            return error == NetworkError || error == RequestTimeout ||
                error == ServerError || error == UnknownError.INSTANCE
        }
    }
}
