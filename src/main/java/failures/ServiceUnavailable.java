package failures;

/**
 * A send failure (the server answered 429 or 5xx (app.api.ServerError)) under the name MmsSendStore reads it by; stored as "service_unavailable".
 * It is a value of kind ServerError (app.api.ApiError), equal to the same reason under its other names.
 */
public final class ServiceUnavailable extends app.api.ApiError {
    public static final ServiceUnavailable INSTANCE = new ServiceUnavailable();

    private ServiceUnavailable() {
        super("ServerError");
    }
}
