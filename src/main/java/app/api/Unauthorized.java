package app.api;

/** 401: missing, expired or revoked access token, wrong username or password, or a refresh token the server no longer accepts. */
public final class Unauthorized extends ApiError {
    public static final Unauthorized INSTANCE = new Unauthorized(null);

    public Unauthorized(String code) {
        super("Unauthorized", code);
    }
}
