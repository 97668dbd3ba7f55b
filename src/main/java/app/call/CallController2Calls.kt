package app.call

import app.calling.AnswerLease
import app.calling.AnswerLeaseStatus
import app.calling.ApiResult
import app.calling.CallAction
import app.calling.SimCallClient
import app.fenlavik.CallOperationDatabase
import app.fenlavik.CallOperationIntent
import app.fenlavik.StoredCallOperation
import i9.ContinuationAdapter
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// CallController2 is a first-commit Kotlin file written against Kotlin forms of its collaborators;
// the collaborators are decompiled Java (suspend methods take the continuation last, the store's
// methods and the state's fields have other names). These give it the forms it calls, handing on
// to the Java members so their checks stay the ones that run.

// SimCallClient's suspend calls (continuation last in Java).

@Suppress("UNCHECKED_CAST")
internal suspend fun SimCallClient.getCallAction(token: String, deviceId: String, requestId: String): ApiResult<CallAction> =
    suspendCoroutineUninterceptedOrReturn { c -> getCallAction(token, deviceId, requestId, ContinuationAdapter.of(c)!!) }

internal suspend fun SimCallClient.submitAction(
    token: String,
    deviceId: String,
    requestId: String,
    action: String,
    callId: String?,
    expectedRevision: Long?,
    destination: String?,
    digits: String?,
    leaseId: String?,
): ApiResult<CallAction> = suspendCoroutineUninterceptedOrReturn { c ->
    submitAction(token, deviceId, requestId, action, callId, expectedRevision, destination, digits, leaseId, ContinuationAdapter.of(c)!!)
}

internal suspend fun SimCallClient.claimAnswerLease(
    token: String,
    deviceId: String,
    callId: String,
    leaseId: String,
    expectedRevision: Long,
): ApiResult<AnswerLease> = suspendCoroutineUninterceptedOrReturn { c ->
    claimAnswerLease(token, deviceId, callId, leaseId, expectedRevision, ContinuationAdapter.of(c)!!)
}

internal suspend fun SimCallClient.getAnswerLease(token: String, deviceId: String, callId: String): ApiResult<AnswerLeaseStatus> =
    suspendCoroutineUninterceptedOrReturn { c -> getAnswerLease(token, deviceId, callId, ContinuationAdapter.of(c)!!) }

internal suspend fun SimCallClient.releaseAnswerLease(token: String, deviceId: String, callId: String, leaseId: String): ApiResult<Any?> =
    suspendCoroutineUninterceptedOrReturn { c -> releaseAnswerLease(token, deviceId, callId, leaseId, ContinuationAdapter.of(c)!!) }

// The lease as CallController2 reads it: its state as status, the lease id as the token that
// proves the claim, and a held lease's end as heldUntil.

internal val AnswerLease.status: String get() = state
internal val AnswerLease.heldUntil: Instant? get() = expiresAt
internal val AnswerLease.token: String get() = leaseId
internal val AnswerLeaseStatus.status: String get() = state
internal val AnswerLeaseStatus.token: String? get() = leaseId

// CallOperationDatabase under the names CallController2 calls.

@Suppress("UNCHECKED_CAST")
internal fun CallOperationDatabase.list(ownerUserId: String): List<StoredCallOperation> =
    listForOwner(ownerUserId) as List<StoredCallOperation>

internal fun CallOperationDatabase.insert(intent: CallOperationIntent): StoredCallOperation = insertPrepared(intent)

internal fun CallOperationDatabase.delete(ownerUserId: String, requestId: String) = deleteRequest(ownerUserId, requestId)

internal fun CallOperationDatabase.applyServerState(ownerUserId: String, action: CallAction): StoredCallOperation =
    recordSubmission(ownerUserId, action)

/** A new operation's intent in the order CallController2 writes it; new intents are the sensitive form. */
internal fun CallOperationIntent(
    sessionId: String,
    requestId: String,
    deviceId: String,
    action: String,
    callId: String?,
    expectedRevision: Long?,
    destination: String?,
    digits: String?,
    leaseId: String?,
    createdAt: Instant,
    expiresAt: Instant,
): CallOperationIntent = CallOperationIntent(
    sessionId, requestId, deviceId, action, callId, expectedRevision, destination, digits, leaseId, createdAt, expiresAt, true,
)

// CallOperationState as CallController2 builds it: named defaults, and its copy under the names
// reason (failure), retryable (recoverable), finished (dismissible), callState (serverState) and
// cancelRequested (dialCancellationRequested).

internal fun CallOperationState(
    stage: OperationStage = OperationStage.Idle,
    requestId: String? = null,
    deviceId: String? = null,
    callId: String? = null,
    action: String? = null,
    destination: String? = null,
): CallOperationState = CallOperationState(stage, requestId, deviceId, callId, action, destination, null, null, false, false, false)

internal fun CallOperationState.copy(
    callId: String? = this.callId,
    destination: String? = this.destination,
    callState: String? = this.serverState,
    reason: Any? = this.failure,
    retryable: Boolean = this.recoverable,
    finished: Boolean = this.dismissible,
    cancelRequested: Boolean = this.dialCancellationRequested,
): CallOperationState = CallOperationState(
    stage, requestId, deviceId, callId, action, destination, callState, reason as contacts.CachedContact?,
    retryable, finished, cancelRequested,
)

/**
 * DTMF during an active call: a fresh request id, the call and the revision the screen saw, the
 * digits (the intent's rules allow 0-9 * # A-D, at most 32), a minute to be submitted. DTMF actions
 * are never merged with a stored one (dispatchOutgoing); false when the intent is refused.
 */
internal fun CallController2.sendDigits(userId: String, call: app.calling.CallEntry, digits: String): Boolean {
    if (call.state != "active") return false
    val now = Instant.now()
    val intent = runCatching {
        CallOperationIntent(
            userId, app.requestid.RequestIdFactory().create(), call.deviceId, "dtmf", call.callId, call.revision,
            null, digits, null, now, now.plus(CallOperationIntent.DEFAULT_TTL),
        )
    }.getOrElse { return false }
    return dispatchOutgoing(intent)
}
