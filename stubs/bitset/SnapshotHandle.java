// Stand-in for Compose's Snapshot under the renamed name bitset.SnapshotHandle. It is the obfuscated
// f1.g_2 (Snapshot) under another name, so one snapshot passes both names' callers. The stand-in
// runtime keeps state in plain fields: there is one snapshot and nested ones observe nothing.
package bitset;

import kotlin.jvm.functions.Function1;

public class SnapshotHandle extends f1.g_2 {
    /** The one global snapshot. */
    public static final SnapshotHandle GLOBAL = new SnapshotHandle();

    /** getReadObserver, under this name. */
    public Function1 readObserver() {
        return e();
    }

    /** takeNestedSnapshot(readObserver): a nested snapshot (reads are not observed here). */
    public SnapshotHandle takeNestedSnapshot(Function1 readObserver) {
        return new SnapshotHandle();
    }

    /** makeCurrent(): the snapshot that was current before (the global one). */
    public SnapshotHandle enter() {
        return GLOBAL;
    }

    /** restoreCurrent(previous): nothing to restore with one snapshot. */
    public static void restoreCurrent(SnapshotHandle previous) {
    }

    /** dispose(): nothing is held. */
    public void dispose() {
    }
}
