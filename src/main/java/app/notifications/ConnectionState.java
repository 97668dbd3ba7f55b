package app.notifications;

/**
 * What the app-events WebSocket's listener (SocketResultHandler, any variant but 0) reports to its
 * reader: Opened with the agreed subprotocol, Text with one message, FailedWithStatus with why it
 * failed, or ConnectionStatus.INSTANCE when the server closed it.
 */
public interface ConnectionState {
}
