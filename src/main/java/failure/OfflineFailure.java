package failure;

/**
 * A send failure (no network: the request did not reach the server (app.api.IoError)) under the name MessageSendStore reads it by; stored as "offline".
 * It is a value of kind IoError (app.api.ApiError), equal to the same reason under its other names.
 */
public final class OfflineFailure extends app.api.ApiError {
    public static final OfflineFailure INSTANCE = new OfflineFailure();

    private OfflineFailure() {
        super("IoError");
    }
}
