/*
 * Handler2 value carrying a CachedContact as its reason. equals, hashCode and toString all
 * delegate to that reason, so it must be non-null for equals and hashCode.
 */
package app.contacts;

import cache.CachedContact;

public final class FailedResult implements Handler2 {
    public final CachedContact reason;

    public FailedResult(CachedContact cachedContact) {
        this.reason = cachedContact;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        return this.reason.equals(((FailedResult) obj).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
