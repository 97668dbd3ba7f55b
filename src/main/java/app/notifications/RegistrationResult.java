package app.notifications;

/**
 * How one push registration attempt ended (NotificationRegistrar.ensureRegistered): Unchanged
 * (registered, the token sent), Disabled (the server offers no push), SignedOut, or
 * FailedWithReason with the request's failure.
 */
public interface RegistrationResult {
}
