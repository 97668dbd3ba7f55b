package app.failures;

/**
 * The server failed (5xx or 429). Under the name SignInCardLambda compares an MMS part's download failure with; equal to
 * every other name of the ServerError reason (see app.api.ApiError).
 */
public final class SyncDone extends app.api.ApiError {
    public static final SyncDone INSTANCE = new SyncDone();

    private SyncDone() {
        super("ServerError");
    }
}
