// Stand-in for Compose foundation's MouseSelectionObserver under the renamed name
// app.textselection.SelectionState (app.task.MouseSelectionObserver under another name).
package app.textselection;

public interface SelectionState extends app.task.MouseSelectionObserver {
}
