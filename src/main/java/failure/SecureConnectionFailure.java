package failure;

/**
 * A send failure (the TLS connection failed (app.api.TlsError)) under the name MessageSendStore reads it by; stored as "secure_connection".
 * It is a value of kind TlsError (app.api.ApiError), equal to the same reason under its other names.
 */
public final class SecureConnectionFailure extends app.api.ApiError {
    public static final SecureConnectionFailure INSTANCE = new SecureConnectionFailure();

    private SecureConnectionFailure() {
        super("TlsError");
    }
}
