package app.auth;

/**
 * The session failures the foreground event loop (ReconnectLoop) tells apart. A token refresh
 * the server refused ends in Unauthorized (SessionManager.refreshSession gives it as the
 * SourceValue), which means the stored session can no longer be used: the loop signs out.
 * Failure reasons compare by kind (app.api.ApiError), so any Unauthorized equals this one.
 */
public final class SessionError {
    public static final app.errors.CachedContact InvalidSession = app.api.Unauthorized.INSTANCE;

    private SessionError() {
    }
}
