// Stand-in for Compose foundation's Handle enum under the renamed name app.task.HandleType.
package app.task;

/** Stand-in for Compose's Handle under the renamed name app.task.HandleType. */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
