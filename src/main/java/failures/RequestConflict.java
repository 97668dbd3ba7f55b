package failures;

/**
 * A send failure (the request id was used with other content (app.api.Conflict)) under the name MmsSendStore reads it by; stored as "request_conflict".
 * It is a value of kind Conflict (app.api.ApiError), equal to the same reason under its other names.
 */
public final class RequestConflict extends app.api.ApiError {
    public static final RequestConflict INSTANCE = new RequestConflict();

    private RequestConflict() {
        super("Conflict");
    }
}
