package app.call;

/** The media-signal socket was closed (closing or closed) before the setup ended. */
public enum ProtocolStatus implements ProtocolResult {
    Idle;

    /** The same constant, under the name SocketResultHandler sends. */
    public static final ProtocolStatus INSTANCE = Idle;
}
