// Stand-in for Compose's Snapshot.current companion under the renamed name bitset.GlobalSnapshots,
// as app.core.TypedHolder's runWithSubscription reads it (one global snapshot in the stand-in).
package bitset;

public final class GlobalSnapshots {
    private GlobalSnapshots() {
    }

    /** The current snapshot: the one global snapshot. */
    public static SnapshotHandle currentSnapshot() {
        return SnapshotHandle.GLOBAL;
    }
}
