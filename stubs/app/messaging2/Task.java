// Stand-in for OkHttp's okhttp3.internal.concurrent.Task, the unit of work of the first-commit
// TaskRunner (app.messaging2.TaskRunner, OkHttp's TaskRunner under an app name). runOnce returns
// the delay in nanoseconds until it runs again, or -1 to stay unscheduled.
package app.messaging2;

public abstract class Task {
    public final String name;
    public final boolean cancelable;
    /** The queue this task was scheduled on; a task belongs to one queue only. */
    public TaskQueue queue;
    /** When it runs next (System.nanoTime()), or -1 while it is not scheduled. */
    public long nextExecuteNanos = -1L;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public Task(String name) {
        this(name, true);
    }

    public abstract long runOnce();

    final void initQueue(TaskQueue taskQueue) {
        if (queue == taskQueue) {
            return;
        }
        if (queue != null) {
            throw new IllegalStateException("task is in multiple queues");
        }
        queue = taskQueue;
    }

    @Override
    public String toString() {
        return name;
    }
}
