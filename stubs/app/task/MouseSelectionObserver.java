// Stand-in for Compose foundation's MouseSelectionObserver under the renamed name app.task.MouseSelectionObserver.
package app.task;

public interface MouseSelectionObserver {
}
