package app.api;

/** 408: the server gave up waiting for the request. */
public final class RequestTimeout extends ApiError {
    public static final RequestTimeout INSTANCE = new RequestTimeout(null);

    public RequestTimeout(String code) {
        super("RequestTimeout", code);
    }
}
