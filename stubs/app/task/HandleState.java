// Stand-in for Compose foundation's HandleState (None, Selection, Cursor) under the name
// app.task.HandleState. Its values are app.task.SelectionMode's (the same enum under that name), so
// a state holding one passes both names.
package app.task;

public interface HandleState {
    HandleState None = SelectionMode.None;
    HandleState Selection = SelectionMode.Selection;
    HandleState Cursor = SelectionMode.Cursor;
}
