/*
 * Value record holding one creation instant, which now() returns unchanged; equality, hashing and
 * toString all rest on that instant alone.
 */
package app.call2;

import java.time.Instant;

public final class RetryMedia implements Clock2 {
    public final Instant createdAt;

    public RetryMedia(Instant createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public final Instant now() {
        return this.createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryMedia)) {
            return false;
        }
        // Two instances are equal exactly when their instants are equal, and the hash below is the
        // instant's hash, so the two stay consistent.
        return this.createdAt.equals(((RetryMedia) obj).createdAt);
    }

    @Override
    public final int hashCode() {
        return this.createdAt.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RetryMedia(createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
