// Stand-in for Compose foundation's SelectionManager (of SelectionContainer) under the renamed name
// app.textselection.SelectionContainer: the current selection and the handle being dragged.
package app.textselection;

/** Stand-in for Compose's SelectionManager under the renamed name app.textselection.SelectionContainer. */
public class SelectionContainer {
    public SelectionRange selection;
    public app.task.SelectionMode draggingHandle;

    public SelectionRange selection() {
        return selection;
    }

    public app.task.SelectionMode draggingHandle() {
        return draggingHandle;
    }
}
