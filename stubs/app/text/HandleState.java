// Stand-in for Compose foundation's HandleState (None, Selection, Cursor) under the name
// app.text.HandleState: the same enum as app.task.HandleState, whose values (app.task.SelectionMode)
// implement this name too, so one value passes both.
package app.text;

public interface HandleState extends app.task.HandleState {
    HandleState None = (HandleState) app.task.SelectionMode.None;
    HandleState Selection = (HandleState) app.task.SelectionMode.Selection;
    HandleState Cursor = (HandleState) app.task.SelectionMode.Cursor;
}
