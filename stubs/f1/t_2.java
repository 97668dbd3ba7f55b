// Stand-in for Compose's SnapshotStateList under its obfuscated name f1.t_2: the lowest of its names (it extends the runtime stand-in's...
package f1;

/**
 * Stand-in for Compose's SnapshotStateList under its obfuscated name f1.t_2: the lowest of its
 * names (it extends the runtime stand-in's androidx.compose.runtime.snapshots.SnapshotStateList).
 */
public class t_2 extends androidx.compose.runtime.snapshots.SnapshotStateList<Object> {
}
