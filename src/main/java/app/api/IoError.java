package app.api;

/** The server could not be reached or the connection broke (any IOException but TLS). */
public final class IoError extends ApiError {
    public static final IoError INSTANCE = new IoError(null);

    public IoError(String code) {
        super("IoError", code);
    }
}
