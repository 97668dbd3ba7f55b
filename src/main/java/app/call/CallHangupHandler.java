package app.call;

/**
 * Bluetooth was asked for without the BLUETOOTH_CONNECT permission (CallAudioManager.selectRoute
 * names this result so); the request never reaches the call.
 */
public final class CallHangupHandler implements RouteRequestResult {
    public static final CallHangupHandler INSTANCE = new CallHangupHandler();

    private CallHangupHandler() {
    }

    public final String toString() {
        return "BluetoothPermissionMissing";
    }
}
