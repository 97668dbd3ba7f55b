package failure;

/**
 * A send failure (the session ended; sign in again (app.api.Unauthorized)) under the name MessageSendStore reads it by; stored as "session_expired".
 * It is a value of kind Unauthorized (app.api.ApiError), equal to the same reason under its other names.
 */
public final class SessionExpiredFailure extends app.api.ApiError {
    public static final SessionExpiredFailure INSTANCE = new SessionExpiredFailure();

    private SessionExpiredFailure() {
        super("Unauthorized");
    }
}
