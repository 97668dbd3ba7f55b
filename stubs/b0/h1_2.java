// Stand-in for Compose foundation's TextDragObserver under its obfuscated name b0.h1_2
// (app.task.TextDragObserver is the same type under its renamed name).
package b0;

public interface h1_2 extends app.task.TextDragObserver {
}
