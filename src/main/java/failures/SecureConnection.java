package failures;

/**
 * A send failure (the TLS connection failed (app.api.TlsError)) under the name MmsSendStore reads it by; stored as "secure_connection".
 * It is a value of kind TlsError (app.api.ApiError), equal to the same reason under its other names.
 */
public final class SecureConnection extends app.api.ApiError {
    public static final SecureConnection INSTANCE = new SecureConnection();

    private SecureConnection() {
        super("TlsError");
    }
}
