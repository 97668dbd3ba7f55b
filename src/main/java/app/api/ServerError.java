package app.api;

/** 429 or 5xx: the server is busy or failing; worth retrying later. */
public final class ServerError extends ApiError {
    public static final ServerError INSTANCE = new ServerError(null);

    public ServerError(String code) {
        super("ServerError", code);
    }
}
