package app.call;

/**
 * Why a media session (its signalling socket or its peer connection) failed. The call screen shows
 * a message for each. MediaSignalClient names the same enum MediaErrorKind.
 */
public enum SessionErrorKind {
    /** No network, or the socket broke. */
    Offline,
    /** TLS failed. */
    SecureConnection,
    /** 401: the access token is no longer valid. */
    SessionExpired,
    /** 403: this user may not take the call's audio. */
    Forbidden,
    /** The server broke the signalling rules (keys, order, sizes, time limits). */
    Protocol,
    /** The peer connection could not connect, or dropped. */
    Connection,
    /** The microphone or speaker failed. */
    Audio
}
