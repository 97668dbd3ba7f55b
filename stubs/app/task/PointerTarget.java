// Stand-in for the target a pointer gesture reports to under the renamed name app.task.PointerTarget.
package app.task;

public interface PointerTarget {
}
