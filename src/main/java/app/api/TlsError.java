package app.api;

/** The TLS handshake or the secure connection failed (an SSLException). */
public final class TlsError extends ApiError {
    public static final TlsError INSTANCE = new TlsError(null);

    public TlsError(String code) {
        super("TlsError", code);
    }
}
