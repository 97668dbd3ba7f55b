package app.api;

/** 400 or 422: the server refused the request's content (e.g. password_too_short; see code). */
public final class ValidationError extends ApiError {
    public static final ValidationError INSTANCE = new ValidationError(null);

    public ValidationError(String code) {
        super("ValidationError", code);
    }
}
