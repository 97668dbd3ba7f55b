// Stand-in for Compose's Snapshot companion functions under the obfuscated name f1.u_2 (one global snapshot).
package f1;

/** Stand-in for Compose's Snapshot companion functions under the obfuscated name f1.u_2 (one global snapshot). */
public final class u_2 {
    // The same one snapshot that bitset.SnapshotHandle (Snapshot under another name) hands out.
    static final g_2 GLOBAL = bitset.SnapshotHandle.GLOBAL;

    private u_2() {
    }

    /** Snapshot.currentThreadSnapshot. */
    public static g_2 f() {
        return GLOBAL;
    }

    /** makeCurrentNonObservable(snapshot): the previous one (there is only one). */
    public static g_2 j(g_2 snapshot) {
        return GLOBAL;
    }

    /** restoreNonObservable(snapshot, previous, readObserver): nothing to restore. */
    public static void m(g_2 snapshot, g_2 previous, Object readObserver) {
    }
}
