package app.call;

/**
 * The answer to a request for another audio output (CallAudioManager.selectRoute,
 * CallRegistry.requestRoute): RouteRequested (sent to the call, or already the selected one),
 * RouteRejected (not offered now, or the call would not take it), RouteUnavailable (no such active
 * call) or CallHangupHandler (Bluetooth without the BLUETOOTH_CONNECT permission).
 */
public interface RouteRequestResult {
}
