// Stand-in for Compose foundation's text selection enums under the renamed name app.task.SelectionMode:
// the code uses this one name both for HandleState (None, Selection, Cursor) and for Handle (Cursor,
// SelectionStart, SelectionEnd), so it has the constants of both.
package app.task;

/** Stand-in for Compose's HandleState and Handle under the renamed name app.task.SelectionMode (its HandleState values are app.task.HandleState's). */
public enum SelectionMode implements HandleState, app.text.HandleState {
    None,
    Selection,
    Cursor,
    SelectionStart,
    SelectionEnd
}
