/*
 * Immutable value pairing a device id with a revision number; two instances are equal only when
 * both the id and the revision match.
 */
package app.messaging;

public final class StoredDevice {
    public final String deviceId;
    public final long revision;

    /**
     * The constructor takes the revision first, in the reverse of the field order.
     */
    public StoredDevice(long revision, String deviceId) {
        this.deviceId = deviceId;
        this.revision = revision;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StoredDevice) {
            StoredDevice that = (StoredDevice) other;
            return this.deviceId.equals(that.deviceId) && this.revision == that.revision;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with 31 in the same way equals compares them; deviceId must be
        // non-null for equals and hashCode.
        int result = this.deviceId.hashCode();
        return result * 31 + Long.hashCode(this.revision);
    }

    @Override
    public String toString() {
        return "Stored(deviceId=" + this.deviceId + ", revision=" + this.revision + ")";
    }
}
