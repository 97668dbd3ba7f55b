package snapshots;

/** Stand-in for Compose's SnapshotStateList under the name snapshots.IndexSet (see SnapshotStateList). */
public class IndexSet extends SnapshotStateList {
}
