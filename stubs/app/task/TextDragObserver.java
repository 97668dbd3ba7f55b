// Stand-in for Compose foundation's TextDragObserver under the renamed name app.task.TextDragObserver; app.task.h1_2 (its obfuscated name) extends it.
package app.task;

public interface TextDragObserver {
}
