/*
 * Six failure causes, carried by FailedWithStatus as a failed connection state.
 */
package app.notifications;

public enum FailureReason {
    Disconnected,
    SecureConnection,
    SessionExpired,
    Forbidden,
    Protocol,
    Reconciliation
}
