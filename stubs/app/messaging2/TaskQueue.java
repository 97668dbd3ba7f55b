// Stand-in for OkHttp's okhttp3.internal.concurrent.TaskQueue, the queue of the first-commit
// TaskRunner (app.messaging2.TaskRunner). The runner reads activeTask, cancelActiveTask, shutdown
// and tasks, and calls enqueue and cancelAll while it holds its own lock; the public scheduling
// methods take that lock themselves.
package app.messaging2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class TaskQueue {
    /**
     * The app.messaging2.TaskRunner that runs this queue, held as Object: TaskRunner is a
     * first-commit file that joins the build after the stand-ins, so this stand-in must compile
     * without it, and calls its schedule(TaskQueue) by name (see kick).
     */
    public final Object taskRunner;
    public final String name;
    public boolean shutdown;
    /** The task running now, or null. */
    public Task activeTask;
    /** Scheduled tasks, in the order they are due. */
    public final ArrayList tasks = new ArrayList();
    /** Set when cancelAll found a cancelable active task: it is not rescheduled when it ends. */
    public boolean cancelActiveTask;

    public TaskQueue(Object taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    /** schedule(task, delayNanos) */
    public void c(Task task, long delayNanos) {
        synchronized (taskRunner) {
            if (shutdown) {
                if (task.cancelable) {
                    return;
                }
                throw new RejectedExecutionException();
            }
            if (enqueue(task, delayNanos, false)) {
                kick();
            }
        }
    }

    /** TaskRunner.schedule(this): wakes or starts a runner thread for this queue's first task. */
    private void kick() {
        try {
            taskRunner.getClass().getMethod("schedule", TaskQueue.class).invoke(taskRunner, this);
        } catch (InvocationTargetException e) {
            throw TaskQueue.<RuntimeException>sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * execute$default(queue, name, delayNanos, block, mask): runs block once as a cancelable task.
     * Bit 1 of mask (2) means delayNanos was left at its default, 0.
     */
    public static void schedule(TaskQueue queue, String name, long delayNanos,
            kotlin.jvm.functions.Function0<?> block, int mask) {
        if ((mask & 2) != 0) {
            delayNanos = 0L;
        }
        queue.c(new Task(name, true) {
            @Override
            public long runOnce() {
                block.invoke();
                return -1L;
            }
        }, delayNanos);
    }

    /**
     * scheduleAndDecide: puts task in order at now + delayNanos (an earlier existing schedule
     * wins) and returns true when it became the first task, so the runner must be woken. Callers
     * hold the runner's lock.
     */
    public boolean enqueue(Task task, long delayNanos, boolean recurrence) {
        task.initQueue(this);
        long now = System.nanoTime();
        long executeNanos = now + delayNanos;
        int existingIndex = tasks.indexOf(task);
        if (existingIndex != -1) {
            if (task.nextExecuteNanos <= executeNanos) {
                return false;
            }
            tasks.remove(existingIndex);
        }
        task.nextExecuteNanos = executeNanos;
        int insertAt = tasks.size();
        for (int index = 0; index < tasks.size(); index++) {
            if (((Task) tasks.get(index)).nextExecuteNanos - now > delayNanos) {
                insertAt = index;
                break;
            }
        }
        tasks.add(insertAt, task);
        return insertAt == 0;
    }

    /**
     * cancelAllAndDecide: drops every cancelable scheduled task and marks a cancelable active
     * task; true when a scheduled task was dropped. Callers hold the runner's lock.
     */
    public boolean cancelAll() {
        if (activeTask != null && activeTask.cancelable) {
            cancelActiveTask = true;
        }
        boolean canceled = false;
        for (int index = tasks.size() - 1; index >= 0; index--) {
            if (((Task) tasks.get(index)).cancelable) {
                tasks.remove(index);
                canceled = true;
            }
        }
        return canceled;
    }

    @Override
    public String toString() {
        return name;
    }
}
