/*
 * Runs a user's call actions (answer, reject, hang up, dial, DTMF) against the server one
 * operation at a time. Each action is stored as an operation and submitted through the client. The
 * server is then polled until it reports an ended state, after which the executor is told to take
 * or drop the call. One current job runs under `lock`; requests that arrive while it is busy wait
 * in pendingQueue, and onJobFinished starts them. Every job carries the generation it was launched
 * with, and publishState drops updates from older generations. Terminal steps publish a final
 * state and throw PreallocatedThrowableAlt.EMPTY, which the job swallows so that its finally block
 * can hand over to the next queued operation.
 */
package app.call

import app.callerrors.ActionFailed
import app.callerrors.ActionTimedOut
import app.callerrors.CachedContact
import app.callerrors.CallBusy
import app.callerrors.CallChanged
import app.callerrors.CallingUnavailable
import app.callerrors.LeaseLost
import app.callerrors.LeaseUnavailable
import app.callerrors.NetworkError
import app.callerrors.NoConfirmation
import app.callerrors.NotFound
import app.callerrors.RequestTimeout
import app.callerrors.ResultUnknown
import app.callerrors.ServerError
import app.callerrors.SimChanged
import app.callerrors.Unauthorized
import app.calling.ApiResult
import app.calling.ApiSuccess
import app.calling.Failure
import app.calling.CallEntry
import app.calling.SimCallClient
import app.fenlavik.CallOperationDatabase
import app.fenlavik.CallOperationIntent
import app.fenlavik.CallPhase
import app.fenlavik.StoredCallOperation
import app.requestid.RequestIdFactory
import app.session2.AccessTokenResult
import app.session2.SessionManager
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * close resets the job, the queue and the published state, but it does not delete stored
 * operations, so recoverSession can resume them later.
 */
class CallController2(
    private val gateway: SessionManager,
    private val client: SimCallClient,
    internal val store: CallOperationDatabase,
    private val executor: CallExecutor,
    private val scope: CoroutineScope,
) : AutoCloseable, CallManager {
    // CallManager: the names the home screen's actions and the view model call these by.
    override fun answer(userId: String, call: CallEntry) = answerRinging(userId, call)
    override fun reject(userId: String, call: CallEntry) = rejectRinging(userId, call)
    override fun hangUp(userId: String, call: CallEntry) = hangUpRinging(userId, call)
    override fun dial(intent: CallOperationIntent) = dispatchOutgoing(intent)
    override fun sendDtmf(userId: String, call: CallEntry, digits: String) = sendDigits(userId, call, digits)

    // The screen names a dial by its call id once the server gave one, else by its request id.
    override fun cancelDial(userId: String, dialId: String): Boolean {
        // A store failure becomes null, so the method returns false. The first dial whose request
        // id or server call id equals dialId is used.
        val dial = runCatching { store.list(userId) }.getOrNull()
            ?.firstOrNull { it.intent.action == "dial" && (it.intent.requestId == dialId || it.server?.callId == dialId) }
        // The cancel is always recorded under the stored request id, even when the screen named
        // the dial by its call id.
        return dial != null && requestDialCancel(userId, dial.intent.requestId)
    }

    /**
     * Supplies fresh request ids; answerRinging also uses it for a second id.
     */
    private val idGenerator: () -> String = RequestIdFactory()::create
    private val clock: Clock = Clock.systemUTC()
    /**
     * The delay between retries and between confirmation polls. With 120 polls, confirm waits at
     * least 119 × 500 ms, about 59.5 s, before it gives up.
     */
    private val retryDelayMillis = 500L
    /**
     * Bounds the passes of submit's loop. Lease "claimed" retries and check retries each use up a
     * pass.
     */
    private val maxAttempts = 8
    private val maxConfirmAttempts = 120
    private val lock = Any()
    /**
     * Written only while `lock` is held. Stale jobs cannot write here because publishState
     * compares generations first.
     */
    private val stateFlow = MutableStateFlow(CallOperationState())
    /**
     * Guarded by lock, like generation, job, activeRequestId and activeUserId.
     */
    private val pendingQueue = ArrayDeque<WorkSpecIdHolder>()

    val state: StateFlow<CallOperationState> = stateFlow.asStateFlow()

    /**
     * Incremented by launchJob, recoverSession and close. A job launched with generation g may
     * publish, and start queued work, only while generation is still g.
     */
    private var generation = 0L
    private var job: Job? = null
    private var activeRequestId: String? = null
    private var activeUserId: String? = null

    /**
     * Runs an arbitrary block as the current job, with no request id. It returns false without
     * launching if the session id is invalid or a job is still active.
     */
    fun recover(userId: String, block: suspend (Long) -> Unit): Boolean {
        return launchJob(userId, CallOperationState(OperationStage.Recovering), null, block)
    }

    // Re-reads the stored operation, since the cancel request may have been recorded after this copy was loaded.
    fun isDialCancelRequested(op: StoredCallOperation): Boolean {
        val intent = op.intent
        if (intent.action != "dial") return false
        if (op.dialCancellationRequested) return true
        // A store failure, no match, or more than one match for the request id all count as "not
        // requested".
        return runCatching {
            store.list(intent.sessionId)
                .singleOrNull { it.intent.requestId == intent.requestId }
                ?.dialCancellationRequested == true
        }.getOrDefault(false)
    }

    /**
     * The generation is incremented and captured before launch, so the block, publishState and
     * onJobFinished all see the same number. Only PreallocatedThrowableAlt is swallowed; the
     * finally block runs onJobFinished for any other exception or cancellation too.
     */
    private fun launchJob(
        userId: String,
        initialState: CallOperationState,
        requestId: String?,
        block: suspend (Long) -> Unit,
    ): Boolean {
        synchronized(lock) {
            if (!CallOperationIntent.isValidSessionId(userId)) return false
            val current = job
            if (current != null && current.isActive) return false
            val gen = ++generation
            activeRequestId = requestId
            activeUserId = userId
            stateFlow.value = initialState
            job = scope.launch {
                try {
                    block(gen)
                } catch (_: PreallocatedThrowableAlt) {
                } finally {
                    onJobFinished(gen)
                }
            }
        }
        return true
    }

    /**
     * With prepare = true the operation starts in the Preparing stage and submits without first
     * asking the server. With false it starts in Recovering and looks up the request id on the
     * server first.
     */
    private fun start(op: StoredCallOperation, prepare: Boolean): Boolean {
        val intent = op.intent
        return launchJob(
            intent.sessionId,
            snapshot(op, if (prepare) OperationStage.Preparing else OperationStage.Recovering),
            intent.requestId,
        ) { gen -> processOperation(gen, op, prepare) }
    }

    // Starts the next queued operation once the job of the given generation is done.
    private fun onJobFinished(gen: Long) {
        synchronized(lock) {
            // A job superseded by recoverSession or close has an old generation, so it leaves the
            // job fields and the queue alone.
            if (gen == generation) {
                job = null
                activeRequestId = null
                // Entries whose operation has left the store, or whose start fails, are dropped.
                // The loop stops at the first entry that starts. If the queue empties,
                // activeUserId keeps its value.
                while (pendingQueue.isNotEmpty()) {
                    val pending = pendingQueue.removeFirst()
                    val operations = runCatching { store.list(pending.sessionId) }.getOrNull()
                    if (operations != null) {
                        val op = operations.firstOrNull { it.intent.requestId == pending.requestId }
                        if (op != null && start(op, pending.prepare)) return
                    }
                }
                return
            }
        }
    }

    fun recoverSession(userId: String) {
        if (!CallOperationIntent.isValidSessionId(userId)) return
        var gen = 0L
        var previous: Job? = null
        synchronized(lock) {
            // Bumping the generation makes the cancelled job's later publishes and its
            // onJobFinished call no-ops.
            generation += 1
            previous = job
            job?.cancel()
            gen = generation
            activeRequestId = null
            activeUserId = userId
            // Queued entries for other sessions are dropped; entries for this user stay for
            // onJobFinished.
            pendingQueue.removeAll { it.sessionId != userId }
            stateFlow.value = CallOperationState(OperationStage.Recovering)
            job = scope.launch {
                // Waits for the cancelled job to finish, so the two jobs never read or modify the
                // store at the same time.
                previous?.join()
                try {
                    // Takes the stored operation with the lowest priority and resumes it with a
                    // server check. A store failure or an empty list publishes the empty state
                    // instead.
                    val next = runCatching { selectNext(store.list(userId)) }.getOrNull()
                    if (next != null) processOperation(gen, next, false) else publishState(gen, CallOperationState())
                } catch (_: PreallocatedThrowableAlt) {
                } finally {
                    onJobFinished(gen)
                }
            }
        }
    }

    fun answerRinging(userId: String, entry: CallEntry): Boolean {
        if (entry.direction == "incoming" && entry.state == "ringing") {
            val now = clock.instant()
            // If the constructor throws, for example while validating its arguments, the answer is
            // refused. A second fresh id goes in the ninth argument, where sendAction passes null.
            val intent = runCatching {
                CallOperationIntent(
                    userId,
                    idGenerator(),
                    entry.deviceId,
                    "answer",
                    entry.callId,
                    entry.revision,
                    null,
                    null,
                    idGenerator(),
                    now,
                    now.plus(CallOperationIntent.DEFAULT_TTL),
                )
            }.getOrElse { return false }
            var accepted = false
            synchronized(lock) {
                val operations = runCatching { store.list(intent.sessionId) }.getOrNull()
                if (operations != null) {
                    // Reuse matches on call and revision. A match is any operation still Prepared,
                    // or one whose server state is not rejected or expired. So an answer already
                    // "completed" or "unknown" is reused, not inserted again.
                    val existing = operations.firstOrNull {
                        it.intent.action == "answer" &&
                            it.intent.callId == intent.callId &&
                            it.intent.expectedRevision == intent.expectedRevision &&
                            (it.phase == CallPhase.Prepared || !rejectedOrExpiredStates.contains(it.server?.state))
                    }
                    val operation = existing ?: runCatching { store.insert(intent) }.getOrNull()
                    if (operation != null) {
                        // If the matching operation is the one running now, the answer is accepted
                        // without queueing.
                        if (activeRequestId != operation.intent.requestId) {
                            // This flag also becomes the prepare argument. A newly inserted
                            // operation skips the server lookup, while a reused one is checked on
                            // the server first.
                            if (existing == null) accepted = true
                            val current = job
                            if (current == null || !current.isActive) {
                                // start can still return false, for example when the session id is
                                // invalid.
                                accepted = start(operation, accepted)
                            } else {
                                // Answers go to the front of the queue.
                                enqueuePending(operation, accepted, true)
                                accepted = true
                            }
                        } else {
                            accepted = true
                        }
                    }
                }
            }
            return accepted
        }
        return false
    }

    fun rejectRinging(userId: String, entry: CallEntry) =
        if (entry.direction == "incoming" && entry.state == "ringing") sendAction(userId, entry, "reject") else false

    /**
     * A hang-up is allowed only while the call is ringing, dialing or active.
     */
    fun hangUpRinging(userId: String, entry: CallEntry) =
        activeStates.contains(entry.state) && sendAction(userId, entry, "hangup")

    /**
     * Builds an intent with no ninth-argument id and hands it to dispatchOutgoing. A constructor
     * failure returns false.
     */
    private fun sendAction(userId: String, entry: CallEntry, action: String): Boolean {
        val now = clock.instant()
        val op = runCatching {
            CallOperationIntent(
                userId,
                idGenerator(),
                entry.deviceId,
                action,
                entry.callId,
                entry.revision,
                null,
                null,
                null,
                now,
                now.plus(CallOperationIntent.DEFAULT_TTL),
            )
        }.getOrElse { return false }
        return dispatchOutgoing(op)
    }

    fun dispatchOutgoing(intent: CallOperationIntent): Boolean {
        var accepted = false
        synchronized(lock) {
            val operations = runCatching { store.list(intent.sessionId) }.getOrNull()
            if (operations != null) {
                // DTMF actions are never merged with an existing operation.
                val existing = operations.firstOrNull {
                    // The match also requires the same destination. Unlike answerRinging, any
                    // state in endedStates, including "completed" and "unknown", ends reuse.
                    intent.action != "dtmf" &&
                        it.intent.action == intent.action &&
                        it.intent.callId == intent.callId &&
                        it.intent.expectedRevision == intent.expectedRevision &&
                        it.intent.destination == intent.destination &&
                        (it.phase == CallPhase.Prepared || !endedStates.contains(it.server?.state))
                }
                val operation = existing ?: runCatching { store.insert(intent) }.getOrNull()
                if (operation != null) {
                    if (activeRequestId != operation.intent.requestId) {
                        if (existing == null) accepted = true
                        val current = job
                        if (current == null || !current.isActive) {
                            accepted = start(operation, accepted)
                        } else {
                            // Non-DTMF actions jump the queue, while DTMF goes to the back, so
                            // digits keep the order they were typed. For example, with [A] queued,
                            // a hang-up gives [hangup, A], and then a DTMF gives [hangup, A,
                            // dtmf].
                            enqueuePending(operation, accepted, intent.action != "dtmf")
                            accepted = true
                        }
                    } else {
                        accepted = true
                    }
                }
            }
        }
        return accepted
    }

    fun requestDialCancel(userId: String, requestId: String): Boolean {
        // The store records the cancel flag. A null result or a failure returns false without
        // touching the state or the executor.
        val op = runCatching { store.requestDialCancel(userId, requestId) }.getOrNull() ?: return false
        synchronized(lock) {
            // Updates the screen at once only when the shown operation is this dial. The running
            // job notices the flag through isDialCancelRequested.
            if (stateFlow.value.requestId == requestId && stateFlow.value.action == "dial") {
                stateFlow.value = stateFlow.value.copy(cancelRequested = true)
            }
        }
        // Runs for any recorded cancel, whether or not this dial is the one shown.
        executor.close()
        return op.dialCancellationRequested
    }

    override fun close() {
        synchronized(lock) {
            // Bumping the generation makes the cancelled job's remaining publishes and its
            // onJobFinished call no-ops.
            generation++
            job?.cancel()
            job = null
            activeRequestId = null
            activeUserId = null
            pendingQueue.clear()
            stateFlow.value = CallOperationState()
        }
    }

    internal fun publishState(gen: Long, state: CallOperationState) {
        synchronized(lock) {
            if (gen == generation) stateFlow.value = state
        }
    }

    internal fun snapshot(
        op: StoredCallOperation,
        stage: OperationStage,
        reason: CachedContact? = null,
        retryable: Boolean = false,
        finished: Boolean = false,
    ): CallOperationState {
        val intent = op.intent
        val server = op.server
        val base = CallOperationState(
            stage,
            intent.requestId,
            intent.deviceId,
            intent.callId,
            intent.action,
            intent.destination,
        ).copy(reason = reason, retryable = retryable, finished = finished)
        // A dial has no call id until the server assigns one, so the server's id fills in. The
        // destination falls back to the shown state only when that state is for the same request.
        // cancelRequested re-reads the store.
        return base.copy(
            callId = intent.callId ?: server?.callId,
            destination = intent.destination
                ?: stateFlow.value.takeIf { it.requestId == intent.requestId }?.destination,
            callState = server?.state,
            cancelRequested = isDialCancelRequested(op),
        )
    }

    /**
     * Leaves the operation stored and marks the failure retryable, so a later recoverSession can
     * resume it. The throw ends the job.
     */
    private fun failAction(gen: Long, op: StoredCallOperation, reason: CachedContact): Nothing {
        publishState(gen, snapshot(op, OperationStage.Failed, reason, retryable = true))
        throw PreallocatedThrowableAlt.EMPTY
    }

    // Removes the operation for good and reports it as failed.
    private fun terminate(gen: Long, op: StoredCallOperation, reason: CachedContact): Nothing {
        val cancelled = isDialCancelRequested(op)
        val intent = op.intent
        // A dial that was cancelled is removed quietly: the screen is cleared instead of showing a
        // failure.
        if (cancelled) {
            store.delete(intent.sessionId, intent.requestId)
            publishState(gen, CallOperationState())
            throw PreallocatedThrowableAlt.EMPTY
        }
        store.delete(intent.sessionId, intent.requestId)
        publishState(gen, snapshot(op, OperationStage.Failed, reason, finished = true))
        throw PreallocatedThrowableAlt.EMPTY
    }

    private fun discardCancelledDial(gen: Long, op: StoredCallOperation): Boolean {
        // Applies only to dials that were never submitted. Submitted dials are settled in finish
        // once the server reports an ended state.
        if (op.phase == CallPhase.Prepared && isDialCancelRequested(op)) {
            store.delete(op.intent.sessionId, op.intent.requestId)
            publishState(gen, CallOperationState())
            return true
        }
        return false
    }

    private fun enqueuePending(op: StoredCallOperation, prepare: Boolean, front: Boolean) {
        // A request already queued is not added twice. The first entry's prepare flag and position win.
        if (pendingQueue.any { it.requestId == op.intent.requestId }) return
        val holder = WorkSpecIdHolder(op.intent.sessionId, op.intent.requestId, prepare)
        if (front) pendingQueue.addFirst(holder) else pendingQueue.addLast(holder)
    }

    internal suspend fun processOperation(gen: Long, op: StoredCallOperation, prepare: Boolean) {
        // confirm returns Nothing, so submit runs only for operations that are not yet Submitted.
        if (op.phase == CallPhase.Submitted) confirm(gen, op, null)
        submit(gen, op, !prepare)
    }

    private suspend fun submit(gen: Long, op: StoredCallOperation, checkExisting: Boolean) {
        if (discardCancelledDial(gen, op)) return
        var check = checkExisting
        // Reported by failAction once all passes are used up. NetworkError applies only if no pass
        // recorded a failure.
        var lastFailure: CachedContact = NetworkError
        var attempt = 0
        while (true) {
            if (attempt++ >= maxAttempts) failAction(gen, op, lastFailure)
            val token = accessToken(gen, op)
            // On retries the server is asked first, so an action that did reach the server is
            // confirmed rather than sent again.
            if (check) {
                when (val existing = client.getCallAction(token, op.intent.deviceId, op.intent.requestId)) {
                    is ApiSuccess -> {
                        val updated = store.applyServerState(op.intent.sessionId, existing.value)
                        confirm(gen, updated, op.intent.leaseId)
                    }
                    is Failure -> {
                        val reason = existing.reason
                        // A missing action on the server means it still has to be submitted.
                        if (reason != NotFound) {
                            // reauthenticate signs out and fails the operation; it does not
                            // return.
                            if (reason == Unauthorized) reauthenticate(gen, op)
                            if (!retryableFailures.contains(reason)) terminate(gen, op, reason)
                            val now = clock.instant()
                            // An operation still marked Prepared and not yet expired is retried
                            // after a delay. Any other operation fails as retryable.
                            if (op.phase != CallPhase.Prepared || !now.isBefore(op.intent.expiresAt)) {
                                failAction(gen, op, reason)
                            }
                            delayBeforeRetry()
                            lastFailure = reason
                            continue
                        }
                    }
                }
            }
            val now = clock.instant()
            val intent = op.intent
            // An operation that is no longer Prepared, or has reached expiresAt, is dropped
            // instead of submitted. Any answer lease is released first, waiting at most 2 s.
            if (!(op.phase == CallPhase.Prepared && now.isBefore(intent.expiresAt))) {
                releaseAnswerLease(token, op)
                store.delete(intent.sessionId, intent.requestId)
                publishState(gen, snapshot(op, OperationStage.Expired, ActionTimedOut, finished = true))
                return
            }
            var leaseToken: String? = null
            if (intent.action == "answer") {
                publishState(gen, snapshot(op, OperationStage.AcquiringAnswer))
                val lease = client.claimAnswerLease(
                    token,
                    intent.deviceId,
                    requireNotNull(intent.callId),
                    requireNotNull(intent.leaseId),
                    requireNotNull(intent.expectedRevision),
                )
                when (lease) {
                    is ApiSuccess -> {
                        val claim = lease.value
                        when (claim.status) {
                            "expired", "released", "answered_elsewhere" -> terminate(gen, op, LeaseLost)
                            "held" -> {
                                val heldUntil = claim.heldUntil
                                // A held lease counts only with a future heldUntil. terminate does
                                // not return, so the token is kept only in that case.
                                if (heldUntil == null || !heldUntil.isAfter(clock.instant())) {
                                    terminate(gen, op, LeaseLost)
                                }
                                leaseToken = claim.token
                            }
                            "claimed" -> {
                                // The lease is held elsewhere for now. The loop waits, checks the
                                // server again, and counts a pass.
                                delayBeforeRetry()
                                lastFailure = LeaseUnavailable
                                check = true
                                continue
                            }
                            else -> failAction(gen, op, LeaseUnavailable)
                        }
                    }
                    is Failure -> {
                        val reason = lease.reason
                        if (reason == Unauthorized) reauthenticate(gen, op)
                        if (!retryableFailures.contains(reason)) terminate(gen, op, reason)
                        delayBeforeRetry()
                        lastFailure = reason
                        check = true
                        continue
                    }
                }
            }
            // Checked again right before submitting, because requestDialCancel can record a cancel
            // while the earlier network calls are waiting.
            if (discardCancelledDial(gen, op)) return
            publishState(gen, snapshot(op, OperationStage.Submitting))
            val result = client.submitAction(
                token,
                intent.deviceId,
                intent.requestId,
                intent.action,
                intent.callId,
                intent.expectedRevision,
                intent.destination,
                intent.digits,
                intent.leaseId,
            )
            when (result) {
                is ApiSuccess -> {
                    // Stores the server's reply and confirms it with the lease token, which is
                    // null for non-answer actions.
                    val updated = store.applyServerState(intent.sessionId, result.value)
                    confirm(gen, updated, leaseToken)
                }
                is Failure -> {
                    val reason = result.reason
                    if (reason == Unauthorized) reauthenticate(gen, op)
                    if (retryableFailures.contains(reason)) {
                        delayBeforeRetry()
                        lastFailure = reason
                        // The retry asks the server first, in case the failed request was in fact
                        // applied.
                        check = true
                        continue
                    }
                    // Releases the lease named by intent.leaseId; leaseToken only shows that a
                    // lease was held.
                    if (leaseToken != null) releaseAnswerLease(token, op)
                    terminate(gen, op, reason)
                }
            }
        }
    }

    // Polls the server until the action reaches an ended state.
    private suspend fun confirm(gen: Long, op: StoredCallOperation, leaseToken: String?): Nothing {
        var current = op
        // An action the server already reports as ended is settled without polling.
        if (endedStates.contains(current.server?.state)) finish(gen, current, leaseToken)
        publishState(gen, snapshot(current, OperationStage.Confirming))
        var lastFailure: CachedContact = NoConfirmation
        var attempt = 0
        while (true) {
            // After 120 polls without an ended state, the operation fails as retryable. The reason
            // is the last failure seen, or NoConfirmation if every poll succeeded.
            if (attempt >= maxConfirmAttempts) failAction(gen, current, lastFailure)
            if (attempt > 0) delayBeforeRetry()
            val token = accessToken(gen, current)
            when (val result = client.getCallAction(token, current.intent.deviceId, current.intent.requestId)) {
                is ApiSuccess -> {
                    current = store.applyServerState(current.intent.sessionId, result.value)
                    publishState(gen, snapshot(current, OperationStage.Confirming))
                    if (endedStates.contains(current.server?.state)) finish(gen, current, leaseToken)
                }
                is Failure -> {
                    val reason = result.reason
                    if (reason == Unauthorized) reauthenticate(gen, current)
                    // Non-retryable failures delete the operation. Retryable ones are polled again
                    // after the delay.
                    if (!retryableFailures.contains(reason)) terminate(gen, current, reason)
                    lastFailure = reason
                }
            }
            attempt++
        }
    }

    private suspend fun finish(gen: Long, op: StoredCallOperation, leaseToken: String?): Nothing {
        val server = requireNotNull(op.server)
        val intent = op.intent
        val callId = server.callId
        val action = server.action
        val serverState = server.state
        // finish runs only for ended states. A cancelled dial that is "rejected" or "expired" is
        // deleted and cleared. One that is "completed" or "unknown" stays stored and is shown as
        // Confirming, with retryable set only for "unknown".
        if (action == "dial" && isDialCancelRequested(op)) {
            if (!setOf("rejected", "expired").contains(serverState)) {
                publishState(gen, snapshot(op, OperationStage.Confirming, retryable = serverState == "unknown"))
            } else {
                store.delete(intent.sessionId, intent.requestId)
                publishState(gen, CallOperationState())
            }
            throw PreallocatedThrowableAlt.EMPTY
        }
        // An answer with an unknown result still goes to the executor, using the lease token from
        // submit or one fetched from the server.
        if (action == "answer" && serverState == "unknown") {
            val token = leaseToken ?: fetchLeaseToken(gen, op)
            if (!executor.execute(CallCommand(intent.destination, server.callId, token))) {
                failAction(gen, op, CallingUnavailable)
            }
            publishState(gen, snapshot(op, OperationStage.Completed, finished = true))
            throw PreallocatedThrowableAlt.EMPTY
        }
        if (serverState != "completed") {
            // Maps the server's error code to a reason. For example, "call_busy" becomes CallBusy,
            // and a null or unlisted code becomes ActionFailed. The operation stays stored;
            // priority ranks it 5 or 6.
            val reason = when (server.errorCode) {
                "call_changed" -> CallChanged
                "call_busy" -> CallBusy
                "calling_unavailable" -> CallingUnavailable
                "result_unknown" -> ResultUnknown
                "sim_changed" -> SimChanged
                "action_timed_out" -> ActionTimedOut
                else -> ActionFailed
            }
            publishState(gen, snapshot(op, OperationStage.Failed, reason, finished = true))
            throw PreallocatedThrowableAlt.EMPTY
        }
        when (action) {
            "answer" -> {
                val token = leaseToken ?: fetchLeaseToken(gen, op)
                if (!executor.execute(CallCommand(intent.destination, server.callId, token))) {
                    failAction(gen, op, CallingUnavailable)
                }
            }
            "hangup", "reject" -> {
                // Deletes every stored operation for this call, including this one, matched by
                // intent call id or server call id.
                executor.close()
                store.list(intent.sessionId)
                    .filter { it.intent.callId == callId || it.server?.callId == callId }
                    .forEach { store.delete(intent.sessionId, it.intent.requestId) }
            }
            "dial" -> if (!executor.execute(CallCommand(intent.destination, callId, null))) {
                failAction(gen, op, CallingUnavailable)
            }
            "dtmf" -> store.delete(intent.sessionId, intent.requestId)
        }
        // Completed answers and dials stay in the store, where priority ranks them 5.
        publishState(gen, snapshot(op, OperationStage.Completed, finished = true))
        throw PreallocatedThrowableAlt.EMPTY
    }

    private suspend fun fetchLeaseToken(gen: Long, op: StoredCallOperation): String {
        val token = accessToken(gen, op)
        val intent = op.intent
        return when (val result = client.getAnswerLease(token, intent.deviceId, requireNotNull(intent.callId))) {
            is ApiSuccess -> {
                val lease = result.value
                // Only a lease claimed by this user with a token is usable. Otherwise the call is
                // treated as changed.
                if (lease.status == "claimed_by_you") {
                    val leaseToken = lease.token
                    if (leaseToken != null) return leaseToken
                }
                failAction(gen, op, CallChanged)
            }
            is Failure -> {
                // Failures other than Unauthorized fail as retryable with their own reason.
                // Unauthorized signs out.
                if (result.reason != Unauthorized) failAction(gen, op, result.reason)
                reauthenticate(gen, op)
            }
        }
    }

    private suspend fun releaseAnswerLease(token: String, op: StoredCallOperation) {
        if (op.intent.action == "answer") {
            val intent = op.intent
            val callId = intent.callId
            val leaseId = intent.leaseId
            if (callId != null && leaseId != null) {
                // Best effort: the reply is ignored, and the wait is capped at 2000 ms, so an
                // unreachable server cannot stall expiry or termination.
                withTimeoutOrNull(2000L) {
                    client.releaseAnswerLease(token, intent.deviceId, callId, leaseId)
                }
            }
        }
    }

    private suspend fun accessToken(gen: Long, op: StoredCallOperation): String {
        // Refreshes the session on every pass. Failed with a non-Unauthorized reason fails the
        // operation as retryable, while Unauthorized or SourceEmpty signs out.
        return when (val result = gateway.refreshSession()) {
            is AccessTokenResult.Available -> result.token
            is AccessTokenResult.Failed -> {
                if (result.reason != Unauthorized) failAction(gen, op, result.reason)
                reauthenticate(gen, op)
            }
            app.session2.SourceEmpty -> reauthenticate(gen, op)
        }
    }

    private suspend fun reauthenticate(gen: Long, op: StoredCallOperation): Nothing {
        // After sign-out the operation stays stored and is marked retryable with Unauthorized.
        gateway.signOut()
        failAction(gen, op, Unauthorized)
    }

    private suspend fun delayBeforeRetry() {
        if (retryDelayMillis > 0L) delay(retryDelayMillis)
    }

    companion object {
        private val activeStates = setOf("ringing", "dialing", "active")
        /**
         * The server states that confirm treats as final. finish decides from these whether the
         * action succeeded.
         */
        internal val endedStates = setOf("rejected", "completed", "expired", "unknown")
        private val rejectedOrExpiredStates = setOf("rejected", "expired")
        /**
         * The only failures that are retried. Any other reason, except NotFound in the server
         * check, terminates the operation.
         */
        private val retryableFailures = setOf(NetworkError, ServerError, RequestTimeout, LeaseUnavailable)
    }

    // Lower values are handled first.
    internal fun priority(op: StoredCallOperation): Int {
        // Not-yet-submitted hang-ups and rejects come first (0), then answers (1), DTMF (2) and
        // other actions such as dial (3). Submitted operations that have not ended are 4, ended
        // answers and dials are 5, and other ended operations are 6. For example, a Prepared dial
        // (3) is picked before a Submitted hang-up that has not ended (4).
        return if (op.phase == CallPhase.Prepared) {
            if (setOf("hangup", "reject").contains(op.intent.action)) 0
            else if (op.intent.action == "answer") 1
            else if (op.intent.action == "dtmf") 2
            else 3
        } else {
            if (!endedStates.contains(op.server?.state)) 4
            else if (setOf("answer", "dial").contains(op.intent.action)) 5
            else 6
        }
    }

    /**
     * Ties go to the earliest operation in store order, and an empty list gives null.
     */
    private fun selectNext(operations: List<StoredCallOperation>): StoredCallOperation? =
        operations.minByOrNull { priority(it) }
}
