package app.api;

/** 403: the line's permissions refuse it, a password change is pending, or the current password was wrong (see code). */
public final class Forbidden extends ApiError {
    public static final Forbidden INSTANCE = new Forbidden(null);

    public Forbidden(String code) {
        super("Forbidden", code);
    }
}
