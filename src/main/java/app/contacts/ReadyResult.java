/*
 * NotificationHelper value holding a contacts list, stored as passed in, and a count of skipped
 * duplicates.
 */
package app.contacts;

import checks.Equality;
import e9.c_2;

import java.util.List;

public final class ReadyResult implements NotificationHelper {
    public final List contacts;
    public final int skippedDuplicates;

    public ReadyResult(c_2 contacts, int i) {
        this.contacts = contacts;
        this.skippedDuplicates = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyResult)) {
            return false;
        }
        ReadyResult readyResult = (ReadyResult) obj;
        if (!Equality.areEqual(this.contacts, readyResult.contacts)) {
            return false;
        }
        return this.skippedDuplicates == readyResult.skippedDuplicates;
    }

    public final int hashCode() {
        // Example: under the List contract an empty contacts list hashes to 1, so with 2 skipped
        // duplicates the result is 1 * 31 + 2 = 33.
        return Integer.hashCode(this.skippedDuplicates) + (this.contacts.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(contacts=" + this.contacts + ", skippedDuplicates=" + this.skippedDuplicates + ")";
    }
}
