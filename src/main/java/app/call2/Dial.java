/*
 * Value record for a dial request holding a device id, a destination and a creation instant. As a
 * Clock2 it reports that stored instant from now(), so it can stand wherever a Clock2 is expected.
 */
package app.call2;

import java.time.Instant;

public final class Dial implements Clock2 {
    public final Instant createdAt;
    public final String deviceId;
    public final String destination;

    /**
     * The parameters arrive as device, destination, instant, while the instant is stored first;
     * callers follow this parameter order.
     */
    public Dial(String deviceId, String destination, Instant createdAt) {
        this.createdAt = createdAt;
        this.deviceId = deviceId;
        this.destination = destination;
    }

    @Override
    public final Instant now() {
        // now() returns the fixed creation instant, not the current time, so repeated calls give
        // the same value.
        return this.createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dial)) {
            return false;
        }
        Dial dial = (Dial) obj;
        // All three fields use equals on this object's values, so a null field throws
        // NullPointerException.
        return this.createdAt.equals(dial.createdAt) && this.deviceId.equals(dial.deviceId) && this.destination.equals(dial.destination);
    }

    @Override
    public final int hashCode() {
        // The hash starts from createdAt and folds in deviceId with 31, then adds destination.
        return this.destination.hashCode() + f5.a0_2.e(this.deviceId, this.createdAt.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Dial(createdAt=");
        sb.append(this.createdAt);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", destination=");
        return f5.a0_2.p(sb, this.destination, ")");
    }
}
