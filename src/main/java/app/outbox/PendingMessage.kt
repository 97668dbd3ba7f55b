package app.outbox

/** The queued text message OutgoingMessageSender sends next: the stored record's intent. */
data class PendingMessage(val record: MessageSendRecord)
