/*
 * Holds the result of an outgoing reconciliation pass: an updates list, an mmsUpdates list, a
 * purgeDevices set and an optional failure contact. Its mask bits follow a different order from
 * the other reconciliation classes in this package. Equality, hashing and toString follow the
 * order updates, mmsUpdates, purgeDevices, failure.
 */
package app.notifications;

import app.calling.Utils;
import app.contacts.CachedContact;
import java.util.List;
import java.util.Set;

public final class OutgoingReconciliation {
    // Each set bit of mask replaces the matching argument with its default value.
    public OutgoingReconciliation(int mask, List updates, List mmsUpdates, Set purgeDevices, CachedContact failure) {
        d9.t_2 emptyList = d9.t_2.d;
        // Bit 1 defaults updates, bit 2 defaults mmsUpdates, bit 4 defaults purgeDevices, and bit
        // 8 sets failure to null. For example, mask = 6 keeps updates and failure but replaces
        // mmsUpdates with d9.t_2.d and purgeDevices with d9.v_2.d.
        updates = (mask & 1) != 0 ? emptyList : updates;
        mmsUpdates = (mask & 2) != 0 ? emptyList : mmsUpdates;
        purgeDevices = (mask & 4) != 0 ? d9.v_2.d : purgeDevices;
        failure = (mask & 8) != 0 ? null : failure;
        this.updates = updates;
        this.mmsUpdates = mmsUpdates;
        this.purgeDevices = purgeDevices;
        this.failure = failure;
    }

    public final List getMmsUpdates() {
        return this.mmsUpdates;
    }

    public final List getUpdates() {
        return this.updates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OutgoingReconciliation) {
            OutgoingReconciliation that = (OutgoingReconciliation) other;
            // The collections are dereferenced, so they must be non-null. Failure may be null.
            return this.updates.equals(that.updates) && this.mmsUpdates.equals(that.mmsUpdates) && this.purgeDevices.equals(that.purgeDevices) && r9.j_2.a(this.failure, that.failure);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.updates.hashCode() * 31;
        int v = Utils.hashCombineList(this.mmsUpdates, hash, 31);
        // purgeDevices is folded in after mmsUpdates, which is where this differs from the other
        // reconciliation hashes.
        int v_1 = (this.purgeDevices.hashCode() + v) * 31;
        // A null failure contributes 0.
        return v_1 + (this.failure == null ? 0 : this.failure.hashCode());
    }

    public final String toString() {
        return "OutgoingReconciliation(updates=" + this.updates + ", mmsUpdates=" + this.mmsUpdates + ", purgeDevices=" + this.purgeDevices + ", failure=" + this.failure + ")";
    }

    public final List updates;
    public final List mmsUpdates;
    public final Set purgeDevices;
    public final CachedContact failure;
}
