package app.outbox

import app.messaging.MmsSendRecord

/** The queued MMS OutgoingMessageSender sends next: the record MmsSendStore returned. */
data class PendingMms(val record: MmsSendRecord)
