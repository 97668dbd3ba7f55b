package app.api;

/** 404: the resource does not exist (or is not visible to this user). */
public final class NotFound extends ApiError {
    public static final NotFound INSTANCE = new NotFound(null);

    public NotFound(String code) {
        super("NotFound", code);
    }
}
