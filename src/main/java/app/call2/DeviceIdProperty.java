/*
 * Property reference for the deviceId field. The shared singleton reads the field from any
 * receiver, which must be an AccessibleDevice or the cast fails.
 */
package app.call2;

import app.calling.AccessibleDevice;

public final class DeviceIdProperty extends r9.o_2 {
    public static final DeviceIdProperty deviceIdProperty = new DeviceIdProperty(AccessibleDevice.class, "deviceId", "getDeviceId()Ljava/lang/String;");

    public DeviceIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AccessibleDevice) receiver).deviceId;
    }
}
