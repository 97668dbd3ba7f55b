package failure;

/**
 * A send failure (the SIM phone is not connected to the server) under the name MessageSendStore reads it by; stored as "device_offline".
 * It is a value of kind DeviceOffline (app.api.ApiError), equal to the same reason under its other names.
 */
public final class DeviceOfflineFailure extends app.api.ApiError {
    public static final DeviceOfflineFailure INSTANCE = new DeviceOfflineFailure();

    private DeviceOfflineFailure() {
        super("DeviceOffline");
    }
}
