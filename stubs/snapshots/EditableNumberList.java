package snapshots;

/** Stand-in for Compose's SnapshotStateList under the name snapshots.EditableNumberList. */
public class EditableNumberList extends IndexSet {
}
