package app.attachment

import app.calling.ApiResult
import app.calling.DeviceApiCodec
import app.calling.OutgoingMessage
import app.calling.OutgoingMms
import app.calling.OutgoingMmsPart
import app.events.store.EventLedgerDatabase
import app.messaging.MessageSendResult
import app.messaging.MessageSendState
import app.messaging.MessageSendStore
import app.messaging.MmsSendRecord
import app.messaging.MmsSendState
import app.messaging.MmsSendStore
import app.network.HandlerQueue
import app.outbox.PendingMessage
import app.outbox.PendingMms
import validation.DatabasePragmas

// The calls OutgoingMessageSender makes under the names it uses, handed on to the classes that do
// the work: DeviceApiCodec (its SendableProvider), the event ledger (its MessageHistoryStore), the
// outgoing-MMS projection (its MmsHistoryStore) and the two send stores.

/** The server's echo of a queued MMS or text message is capped at 512 KiB, as the status reads. */
private const val ACTION_BODY_LIMIT = 524288

/** One POST under the name the sender calls it by: the same single exchange as request. */
suspend fun <T> HandlerQueue.execute(
    method: String,
    path: String,
    body: Any?,
    bearerToken: String?,
    expectedStatus: Int,
    acceptedStatuses: Collection<Int>,
    maxBodyBytes: Int,
    decode: (ByteArray) -> T,
): ApiResult<T> = request(method, path, body, bearerToken, expectedStatus, acceptedStatuses, maxBodyBytes, decode)

/**
 * Asks whether the device already has this MMS request (`GET .../mms-actions/{id}`), as
 * DeviceApiCodec.fetchMmsAction does. NotFound means it never arrived.
 */
suspend fun DeviceApiCodec.getMmsStatus(token: String, deviceId: String, requestId: String): ApiResult<OutgoingMms> {
    require(DatabasePragmas.isValidId(deviceId) && DatabasePragmas.isValidToken(requestId))
    return httpClient.request(
        "GET", "/api/v1/devices/$deviceId/mms-actions/$requestId", null, token, 200, emptySet(), ACTION_BODY_LIMIT,
    ) { body -> parseAcceptedMms(body, deviceId, requestId) }
}

/** The same check for a text message (`GET .../message-actions/{id}`), as fetchMessageAction. */
suspend fun DeviceApiCodec.getMessageStatus(token: String, deviceId: String, requestId: String): ApiResult<OutgoingMessage> {
    require(DatabasePragmas.isValidId(deviceId) && DatabasePragmas.isValidToken(requestId))
    return httpClient.request(
        "GET", "/api/v1/devices/$deviceId/message-actions/$requestId", null, token, 200, emptySet(), ACTION_BODY_LIMIT,
    ) { body -> parseAcceptedMessage(body, deviceId, requestId) }
}

/**
 * The server's `{"message_action": ...}` echo of a posted MMS. The codec logs and returns null for
 * a body of another shape; throwing instead (the shared PreallocatedException, no stack trace)
 * makes the HTTP client report a ProtocolError.
 */
fun DeviceApiCodec.parseAcceptedMms(body: ByteArray, deviceId: String, requestId: String): OutgoingMms =
    decodeMmsAction(deviceId, requestId, body) ?: throw PreallocatedException.PREALLOCATED

/** The server's `{"message_action": ...}` echo of a posted text message (null handled as above). */
fun DeviceApiCodec.parseAcceptedMessage(body: ByteArray, deviceId: String, requestId: String): OutgoingMessage =
    decodeOutgoingAction(deviceId, requestId, body) ?: throw PreallocatedException.PREALLOCATED

// The echo's report flags and part sizes under the names the echo check compares.
val OutgoingMms.deliveryReport: Boolean get() = requestDeliveryReport
val OutgoingMms.readReport: Boolean get() = requestReadReport
val OutgoingMmsPart.size: Int get() = sizeBytes
val OutgoingMessage.deliveryReport: Boolean get() = requestDeliveryReport

/** An accepted MMS goes into the outgoing-MMS projection (outgoing_mms). */
fun app.messaging.OutgoingMmsDatabase.insertAll(requests: List<OutgoingMms>) = saveRequests(requests)

/** An accepted text message goes into the event ledger's outgoing_messages. */
fun EventLedgerDatabase.insert(message: OutgoingMessage) = recordOutgoingMessage(message)

/**
 * The owner's oldest queued text message that has not failed (listForOwner gives them oldest
 * first). A failed one stays until the person retries or dismisses it, and is not sent again here.
 */
fun MessageSendStore.findPending(ownerUserId: String): PendingMessage? =
    listForOwner(ownerUserId)
        .map { it as MessageSendResult }
        .firstOrNull { it.state == MessageSendState.Prepared }
        ?.let { PendingMessage(it.intent) }

/** The same for the owner's queued MMS (listForUser, oldest first). */
fun MmsSendStore.findPending(ownerUserId: String): PendingMms? =
    listForUser(ownerUserId)
        .map { it as MmsSendRecord }
        .firstOrNull { it.state == MmsSendState.Prepared }
        ?.let { PendingMms(it) }
