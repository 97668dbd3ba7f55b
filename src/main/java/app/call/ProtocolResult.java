package app.call;

/**
 * What the media-signal WebSocket reports and how its setup ends. The socket listener
 * (SocketResultHandler variant 0) sends Opened (the agreed subprotocol), Text (one message),
 * Failed (why the socket failed) or ProtocolStatus.Idle (closed); a setup ends with
 * SessionEstablished (the live media session) or ConnectionFailed (why not).
 */
public interface ProtocolResult extends CallOutcome {
}
