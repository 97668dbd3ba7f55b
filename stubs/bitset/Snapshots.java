// Stand-in for Compose's SnapshotKt globals (lock, applyObservers, advanceGlobalSnapshot) under the renamed name bitset.Snapshots.
package bitset;

public final class Snapshots {
    /** The global snapshot lock. */
    public static final Object lock = new Object();
    /** The apply observers, replaced as a whole under lock. */
    public static java.util.List<Object> applyObservers = new java.util.ArrayList<>();
    /** The default action advance runs (nothing to do in the plain Compose stand-in). */
    public static final Object defaultAction = kotlin.Unit.INSTANCE;

    private Snapshots() {
    }

    /** Snapshot.currentThreadSnapshot: the one global bitset.SnapshotHandle. */
    public static SnapshotHandle current() {
        return SnapshotHandle.GLOBAL;
    }

    /** makeCurrentNonObservable(snapshot): the previous one (there is only one). */
    public static SnapshotHandle makeCurrent(SnapshotHandle snapshot) {
        return SnapshotHandle.GLOBAL;
    }

    /** restoreNonObservable(snapshot, previous, readObserver): nothing to restore. */
    public static void restore(SnapshotHandle snapshot, SnapshotHandle previous, Object readObserver) {
    }

    /** advanceGlobalSnapshot: the plain Compose stand-in keeps no snapshot versions. */
    public static Object advance(Object action) {
        return kotlin.Unit.INSTANCE;
    }
}
