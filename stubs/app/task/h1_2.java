// Stand-in for Compose foundation's TextDragObserver under the obfuscated name app.task.h1_2.
package app.task;

/** Stand-in for Compose foundation's TextDragObserver under the obfuscated name app.task.h1_2 (no drags happen here). */
public interface h1_2 extends TextDragObserver {
    /** onDrag(delta): delta is a packed Offset. */
    void e(long delta);
}
