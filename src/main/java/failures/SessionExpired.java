package failures;

/**
 * A send failure (the session ended; sign in again (app.api.Unauthorized)) under the name MmsSendStore reads it by; stored as "session_expired".
 * It is a value of kind Unauthorized (app.api.ApiError), equal to the same reason under its other names.
 */
public final class SessionExpired extends app.api.ApiError {
    public static final SessionExpired INSTANCE = new SessionExpired();

    private SessionExpired() {
        super("Unauthorized");
    }
}
