package failures;

/**
 * A send failure (the server does not know the request or device) under the name MmsSendStore reads it by; stored as "not_found".
 * It is a value of kind NotFound (app.api.ApiError), equal to the same reason under its other names.
 */
public final class NotFound extends app.api.ApiError {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
        super("NotFound");
    }
}
