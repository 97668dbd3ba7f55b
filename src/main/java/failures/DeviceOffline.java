package failures;

/**
 * A send failure (the SIM phone is not connected to the server) under the name MmsSendStore reads it by; stored as "device_offline".
 * It is a value of kind DeviceOffline (app.api.ApiError), equal to the same reason under its other names.
 */
public final class DeviceOffline extends app.api.ApiError {
    public static final DeviceOffline INSTANCE = new DeviceOffline();

    private DeviceOffline() {
        super("DeviceOffline");
    }
}
