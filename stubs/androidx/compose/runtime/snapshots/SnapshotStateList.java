package androidx.compose.runtime.snapshots;

/**
 * Stand-in for Compose's SnapshotStateList under its real name: the lowest of the state-list names
 * (snapshots.SnapshotStateList, IndexSet, EditableNumberList), so one list passes them all.
 */
public class SnapshotStateList<T> extends snapshots.EditableNumberList {
}
