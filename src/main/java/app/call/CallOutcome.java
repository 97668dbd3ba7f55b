package app.call;

/**
 * How a media signal exchange ends, as SuspendTask case 5 returns it: a ProtocolResult from
 * MediaSignalClient.handleSignal (ConnectionFailed, SessionEstablished) or a CallFailed. SessionOutcome (CallFailed)
 * is the same type under its other name and extends this one.
 */
public interface CallOutcome {
}
