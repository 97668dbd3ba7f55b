package app.attachment

import java.time.Instant

/**
 * What OutgoingMessageSender (variant 0) publishes about the MMS it is sending: the stage, the
 * record's summary (request, device, recipients, subject, part counts, creation time), the server's
 * acceptance once it came, and on failure the reason, whether a retry may help and whether the run
 * is over. A fresh sender starts Idle with nothing set.
 */
data class ElementState(
    val status: SendState = SendState.Idle,
    val requestId: String? = null,
    val deviceId: String? = null,
    val recipients: List<String> = emptyList(),
    val subject: String? = null,
    val partCount: Int = 0,
    val hasText: Boolean = false,
    val mediaCount: Int = 0,
    val createdAt: Instant? = null,
    /** The server's AcceptedMms. */
    val accepted: Any? = null,
    /** The failure reason (a send error). */
    val error: Any? = null,
    val canRetry: Boolean = false,
    val isFinal: Boolean = false,
)
