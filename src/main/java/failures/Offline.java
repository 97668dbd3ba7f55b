package failures;

/**
 * A send failure (no network: the request did not reach the server (app.api.IoError)) under the name MmsSendStore reads it by; stored as "offline".
 * It is a value of kind IoError (app.api.ApiError), equal to the same reason under its other names.
 */
public final class Offline extends app.api.ApiError {
    public static final Offline INSTANCE = new Offline();

    private Offline() {
        super("IoError");
    }
}
