/*
 * Immutable pair of device capability flags, one for sending and one for reading media, compared
 * by value so that instances with the same two flags are equal and hash alike.
 */
package app.messaging;

public final class DeviceAccess {
    public final boolean canSend;
    public final boolean canReadMedia;

    public DeviceAccess(boolean canSend, boolean canReadMedia) {
        this.canSend = canSend;
        this.canReadMedia = canReadMedia;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAccess)) {
            return false;
        }
        DeviceAccess that = (DeviceAccess) other;
        if (this.canSend != that.canSend) {
            return false;
        }
        return this.canReadMedia == that.canReadMedia;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31 times the send flag's hash plus the media flag's hash, using
        // exactly the two fields that equals compares.
        int result = Boolean.hashCode(this.canSend);
        return result * 31 + Boolean.hashCode(this.canReadMedia);
    }

    @Override
    public String toString() {
        return "DeviceAccess(canSend=" + this.canSend + ", canReadMedia=" + this.canReadMedia + ")";
    }
}
