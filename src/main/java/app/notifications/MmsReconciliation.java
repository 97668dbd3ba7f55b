/*
 * Holds the result of an MMS reconciliation pass: an updates list, a notifications list, a
 * purgeDevices set and an optional failure contact. Getters exist only for the two lists, and
 * purgeDevices and failure are public fields. The mask constructor takes defaults for left-out
 * fields. Equality and hashing compare all four fields in declaration order.
 */
package app.notifications;

import app.calling.Utils;
import app.contacts.CachedContact;
import java.util.List;
import java.util.Set;

public final class MmsReconciliation {
    // Each set bit of mask replaces the matching argument with its default value.
    public MmsReconciliation(int mask, List updates, List notifications, Set purgeDevices, CachedContact failure) {
        // Bit 1 defaults updates, bit 2 purgeDevices, bit 4 notifications, and bit 8 sets failure
        // to null. For example, mask = 5 replaces both lists.
        d9.t_2 emptyList = d9.t_2.d;
        // Both lists default to the same d9.t_2.d value.
        updates = (mask & 1) != 0 ? emptyList : updates;
        purgeDevices = (mask & 2) != 0 ? d9.v_2.d : purgeDevices;
        notifications = (mask & 4) != 0 ? emptyList : notifications;
        failure = (mask & 8) != 0 ? null : failure;
        this.updates = updates;
        this.purgeDevices = purgeDevices;
        this.notifications = notifications;
        this.failure = failure;
    }

    public final List getNotifications() {
        return this.notifications;
    }

    public final List getUpdates() {
        return this.updates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MmsReconciliation) {
            MmsReconciliation that = (MmsReconciliation) other;
            // Equals is called directly on the three collections, so they must be non-null. Only
            // failure can be null.
            return this.updates.equals(that.updates) && this.purgeDevices.equals(that.purgeDevices) && this.notifications.equals(that.notifications) && r9.j_2.a(this.failure, that.failure);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in order, and a null failure adds 0.
        int hash = this.updates.hashCode() * 31;
        int v = (this.purgeDevices.hashCode() + hash) * 31;
        int v_1 = Utils.hashCombineList(this.notifications, v, 31);
        return v_1 + (this.failure == null ? 0 : this.failure.hashCode());
    }

    public final String toString() {
        // The printed label is MMSReconciliation, which differs in case from the class name.
        // Anything matching on this text must use that spelling.
        return "MMSReconciliation(updates=" + this.updates + ", purgeDevices=" + this.purgeDevices + ", notifications=" + this.notifications + ", failure=" + this.failure + ")";
    }

    public final List updates;
    public final Set purgeDevices;
    public final List notifications;
    public final CachedContact failure;
}
