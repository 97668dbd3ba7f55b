package app.notifications

/**
 * Why an event stream run or a sync pass ended: the first commit's FailureReason (Disconnected,
 * SecureConnection, SessionExpired, Forbidden, Protocol, Reconciliation) under the names its Kotlin
 * code uses. IoDispatcher.connectEvents returns one, the stream's socket listener
 * (SocketResultHandler variant 1) reports one in FailedWithStatus, LayerNode's pass returns one, and
 * ReconnectLoop waits its backoff after each and signs out on SessionExpired.
 */
typealias SyncStatus = FailureReason

/** connectEvents' name for SyncStatus. */
typealias StreamEndReason = FailureReason
