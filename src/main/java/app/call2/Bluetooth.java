/*
 * Value object for a connection event that holds only its creation time. Equality, hash code and
 * string form all come from createdAt, so two instances holding equal Instants are equal.
 */
package app.call2;

import java.time.Instant;

public final class Bluetooth implements ConnectionEvent {
    public final Instant createdAt;

    public Bluetooth(Instant createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public final Instant getCreatedAt() {
        return createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise only another Bluetooth with an equal createdAt
        // matches. createdAt must be non-null, because both this method and hashCode dereference
        // it.
        if (this != other) {
            if (other instanceof Bluetooth) {
                Bluetooth bluetooth = (Bluetooth) other;
                if (createdAt.equals(bluetooth.createdAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return createdAt.hashCode();
    }

    @Override
    public final String toString() {
        return "Bluetooth(createdAt=" + createdAt + ")";
    }
}
