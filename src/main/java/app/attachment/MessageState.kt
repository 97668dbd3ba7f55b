package app.attachment

import java.time.Instant

/**
 * What OutgoingMessageSender (variant 1) publishes about the text message it is sending: the
 * stage, the record's summary (request, device, destination, text, creation time), the server's
 * acceptance once it came, and on failure the reason, whether a retry may help and whether the run
 * is over. A fresh sender starts Idle with nothing set.
 */
data class MessageState(
    val status: SendState = SendState.Idle,
    val requestId: String? = null,
    val deviceId: String? = null,
    val destination: String? = null,
    val text: String? = null,
    val createdAt: Instant? = null,
    /** The server's AcceptedMessage. */
    val accepted: Any? = null,
    /** The failure reason (a send error). */
    val error: Any? = null,
    val canRetry: Boolean = false,
    val isFinal: Boolean = false,
)
