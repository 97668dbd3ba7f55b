package failures;

/**
 * A send failure (the server's reply was not as the client expects (app.api.ProtocolError)) under the name MmsSendStore reads it by; stored as "invalid_response".
 * It is a value of kind ProtocolError (app.api.ApiError), equal to the same reason under its other names.
 */
public final class InvalidResponse extends app.api.ApiError {
    public static final InvalidResponse INSTANCE = new InvalidResponse();

    private InvalidResponse() {
        super("ProtocolError");
    }
}
