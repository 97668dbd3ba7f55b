package app.notifications

// What the event stream's socket listener (app.call.SocketResultHandler variant 1) sends into the
// stream's channel, under the names IoDispatcher.connectEvents reads them by: the first commit's
// ConnectionState family.

/** Any signal of the socket. */
typealias SocketSignal = ConnectionState

/** The socket opened; protocol is the server's Sec-WebSocket-Protocol ("" when absent). */
typealias SocketOpened = Opened

/** A text frame; value is its text. */
typealias SocketMessage = Text

/** The socket failed; reason says how (a 401 is SessionExpired, TLS SecureConnection, ...). */
typealias SocketFailed = FailedWithStatus

/** The socket closed. */
@JvmField
val SocketClosed: ConnectionStatus = ConnectionStatus.INSTANCE
