package app.api;

/** A local failure without a server reason (e.g. the session could not be stored). */
public final class UnknownError extends ApiError {
    public static final UnknownError INSTANCE = new UnknownError(null);

    public UnknownError(String code) {
        super("UnknownError", code);
    }
}
