/*
 * Immutable value describing one device line the caller can reach: its id, label, number, a
 * DevicePermissions set and a DeviceAvailability snapshot, with equality, hashing and text built
 * from all five fields. Every field is dereferenced by equals and hashCode, so all five must be
 * non-null or those calls throw NullPointerException.
 */
package app.calling;

import app.util.JsonBuilder;

public final class AccessibleDevice {
    public final DeviceAvailability availability;
    public final String deviceId;
    public final String lineLabel;
    public final String lineNumber;
    public final DevicePermissions permissions;

    public AccessibleDevice(String deviceId, String lineLabel, String lineNumber, DevicePermissions permissions, DeviceAvailability availability) {
        this.deviceId = deviceId;
        this.lineLabel = lineLabel;
        this.lineNumber = lineNumber;
        this.permissions = permissions;
        this.availability = availability;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessibleDevice) {
                AccessibleDevice accessibleDevice = (AccessibleDevice) obj;
                // Two devices are equal only when all five fields match, so a change in
                // availability alone makes an otherwise identical device unequal.
                if (this.deviceId.equals(accessibleDevice.deviceId) && this.lineLabel.equals(accessibleDevice.lineLabel) && this.lineNumber.equals(accessibleDevice.lineNumber) && this.permissions.equals(accessibleDevice.permissions) && this.availability.equals(accessibleDevice.availability)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds deviceId, lineLabel, lineNumber and permissions through the JsonBuilder helpers
        // with multiplier 31 and adds availability's hash last, covering the same fields equals
        // compares.
        return this.availability.hashCode() + ((this.permissions.hashCode() + JsonBuilder.hashCombineString(this.lineNumber, JsonBuilder.hashCombineString(this.lineLabel, this.deviceId.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder startBuilder = JsonBuilder.startBuilder("AccessibleDevice(deviceId=", this.deviceId, ", lineLabel=", this.lineLabel, ", lineNumber=");
        startBuilder.append(this.lineNumber);
        startBuilder.append(", permissions=");
        startBuilder.append(this.permissions);
        startBuilder.append(", availability=");
        startBuilder.append(this.availability);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
