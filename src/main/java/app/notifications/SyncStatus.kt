package app.notifications

/**
 * Why an event stream run ended (IoDispatcher.connectEvents); ReconnectLoop waits its backoff
 * after each and clears the session on SessionExpired.
 */
enum class SyncStatus {
    // The socket closed or the connection broke: reconnect after the backoff.
    Disconnected,
    // A frame broke the stream's rules (bad JSON, a sequence out of order, a wrong cursor).
    Protocol,
    // The app could not take an event in; the next run starts from the committed sequence.
    Reconciliation,
    // TLS failed (a certificate or the device's clock).
    SecureConnection,
    // The server refused the token (401, or close code 4401 on sign-out or expiry).
    SessionExpired,
}

/** connectEvents' name for SyncStatus. */
typealias StreamEndReason = SyncStatus
