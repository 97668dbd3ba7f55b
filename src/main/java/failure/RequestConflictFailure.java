package failure;

/**
 * A send failure (the request id was used with other content (app.api.Conflict)) under the name MessageSendStore reads it by; stored as "request_conflict".
 * It is a value of kind Conflict (app.api.ApiError), equal to the same reason under its other names.
 */
public final class RequestConflictFailure extends app.api.ApiError {
    public static final RequestConflictFailure INSTANCE = new RequestConflictFailure();

    private RequestConflictFailure() {
        super("Conflict");
    }
}
