package app.api;

/** 409: a revision, request or call conflict (see code). */
public final class Conflict extends ApiError {
    public static final Conflict INSTANCE = new Conflict(null);

    public Conflict(String code) {
        super("Conflict", code);
    }
}
