package app.api;

/** The reply broke the protocol: a body over the limit, a wrong content type, a 2xx body that did not decode, or a status the request did not expect and no other kind covers. */
public final class ProtocolError extends ApiError {
    public static final ProtocolError INSTANCE = new ProtocolError(null);

    public ProtocolError(String code) {
        super("ProtocolError", code);
    }
}
