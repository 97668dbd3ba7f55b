/*
 * A ResultState holding the CachedContact that a failure carries. equals and hashCode delegate to
 * that contact, so reason must be non-null.
 */
package app.notifications;

import app.contacts.CachedContact;

public final class FailedWithReason implements ResultState {
    public final CachedContact reason;

    public FailedWithReason(CachedContact reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedWithReason) && this.reason.equals(((FailedWithReason) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
