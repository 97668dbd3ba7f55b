package app.call

import kotlinx.coroutines.channels.SendChannel

/**
 * The media signal socket's listener (kind 0): each thing the socket reports goes into the events
 * channel as a SocketOutcome: Opened with the subprotocol the server chose, Text for each message,
 * Failed when the socket fails (SecureConnection for TLS, else Offline), SocketOffline when it closes.
 */
class MediaSignalWebSocketListener(
    @JvmField val events: SendChannel<Any?>,
    @JvmField val kind: Int,
) : eb.g_2() {
    override fun M(webSocket: jb.g_2, response: ta.w_2) {
        events.trySend(Opened(ta.w_2.a("Sec-WebSocket-Protocol", response) ?: ""))
    }

    override fun K(webSocket: jb.g_2, text: String) {
        events.trySend(Text(text))
    }

    override fun J(webSocket: jb.g_2, error: Exception, response: ta.w_2?) {
        val reason = if (error is javax.net.ssl.SSLException) MediaErrorKind.SecureConnection else MediaErrorKind.Offline
        events.trySend(Failed(reason))
        events.close()
    }

    override fun I(webSocket: jb.g_2, code: Int, reason: String) {
        events.trySend(SocketOffline)
    }

    override fun H(webSocket: jb.g_2, reason: String) {
        events.trySend(SocketOffline)
        events.close()
    }
}
