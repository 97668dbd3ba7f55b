package app.session2;

/**
 * Where sign-in stands, as SessionManager.authStateFlow gives it. Unresolved until the stored session
 * has been checked (or a sign-in failed); the screens and the push service switch on it, and
 * ForwarderMessagingService relies on this order (0 Unresolved, 1 Authenticated, then the two
 * states in which nothing is fetched).
 */
public enum AuthState {
    Unresolved,
    Authenticated,
    SignedOut,
    PasswordChangeRequired
}
