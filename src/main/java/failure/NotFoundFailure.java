package failure;

/**
 * A send failure (the server does not know the request or device) under the name MessageSendStore reads it by; stored as "not_found".
 * It is a value of kind NotFound (app.api.ApiError), equal to the same reason under its other names.
 */
public final class NotFoundFailure extends app.api.ApiError {
    public static final NotFoundFailure INSTANCE = new NotFoundFailure();

    private NotFoundFailure() {
        super("NotFound");
    }
}
