/*
 * Failed ApiResult carrying a CachedContact as its reason; equality, hash and text all delegate to
 * that reason, which must be non-null.
 */
package app.calling;

import app.core.CachedContact;

public final class Failure implements ApiResult {
    public final CachedContact reason;

    public Failure(CachedContact reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failure) {
                // Two failures are equal exactly when their reasons are equal.
                if (this.reason.equals(((Failure) obj).reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Failure(reason=" + this.reason + ")";
    }
}
