/*
 * Runs tasks from `TaskQueue`s on a shared thread pool. A queue is in `readyQueues` while it has
 * pending tasks and no running task, and in `activeQueues` while one of its tasks runs. `nextTask`
 * moves a due task to active, and `finished` puts its queue back and may re-enqueue the task. One
 * caller at a time waits inside `nextTask` for the earliest deadline (`busy`); `schedule` and
 * other callers `notify` it. The `wait` and `notify` calls require callers to hold this runner's
 * monitor, or `IllegalMonitorStateException` is thrown.
 */
package app.messaging2;

import androidx.lifecycle.z_2;

import text.JsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import checks.Logger2;

import util.CallState;
import util.DrawHelper;
import util.Environment;

public final class TaskRunner {
    /**
     * Shared runner backed by the executor built in the static block.
     */
    public static final TaskRunner instance;
    public static final Logger logger;
    /**
     * Queues whose active task is currently running; `finished` removes them.
     */
    public final ArrayList activeQueues;
    public final NotificationParams backend;
    /**
     * True while some thread is blocked in `wait` inside `nextTask`; only that thread's `finally`
     * clears it.
     */
    public boolean busy;
    public final Logger log;
    public int maxThreads;
    /**
     * Absolute `System.nanoTime` deadline of the current waiter, compared against new delays to
     * decide whether to wake it early.
     */
    public long nextWakeTime;
    /**
     * Source of distinct queue numbers, starting at 10000 and incremented under the monitor.
     */
    public int queueCounter = 10000;
    public final ArrayList readyQueues;
    public final z_2 runnable;
    /**
     * Incremented each time `startRunner` submits the runnable; with `maxThreads` at 0 the first
     * call submits (0 <= 0) and later ones are refused.
     */
    public int runningCount;

    public TaskRunner(NotificationParams notificationParams) {
        logger.getClass();
        this.backend = notificationParams;
        this.log = logger;
        this.activeQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new z_2(6, this);
    }

    public static final void finished(TaskRunner taskRunner, Task task, long delayNanos, boolean runnerActive) {
        TimeZone timeZone = Environment.timeZone;
        TaskQueue taskQueue = task.queue;
        taskQueue.getClass();
        // Precondition: the finishing task must be its queue's active task, otherwise
        // `Logger2.illegalState` is called.
        if (taskQueue.activeTask == task) {
            boolean cancelActive = taskQueue.cancelActiveTask;
            taskQueue.cancelActiveTask = false;
            taskQueue.activeTask = null;
            taskRunner.activeQueues.remove(taskQueue);
            // A delay of -1 means no repeat. A canceled active task or a shut-down queue is also
            // not re-enqueued.
            if (delayNanos != -1 && !cancelActive && !taskQueue.shutdown) {
                taskQueue.enqueue(task, delayNanos, true);
            }
            if (!taskQueue.tasks.isEmpty()) {
                taskRunner.readyQueues.add(taskQueue);
                // A caller already running as a runner keeps looping, so a new runner is started
                // only when `runnerActive` is false.
                if (!runnerActive) {
                    taskRunner.startRunner();
                    return;
                }
                return;
            }
            return;
        }
        Logger2.illegalState("Check failed.");
    }

    public final Task nextTask() {
        boolean anotherReady;
        TimeZone timeZone = Environment.timeZone;
        while (true) {
            ArrayList ready = this.readyQueues;
            if (ready.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            Iterator it = ready.iterator();
            long minDelayNanos = Long.MAX_VALUE;
            boolean shouldWait = false;
            Task task = null;
            while (true) {
                if (!it.hasNext()) {
                    anotherReady = false;
                    break;
                }
                // Ready queues are only added while non-empty, so the head task exists. The head's
                // remaining delay is clamped at zero. For example, at now=100, heads due at 150
                // and 90 give a 50 ns delay and a due task.
                Task candidate = (Task) ((TaskQueue) it.next()).tasks.get(0);
                long max = Math.max(0, candidate.nextExecuteNanos - nanoTime);
                if (max > 0) {
                    minDelayNanos = Math.min(max, minDelayNanos);
                } else if (task != null) {
                    // Finding a second due task stops the scan, because one more runner will be
                    // started to take it.
                    anotherReady = true;
                    break;
                } else {
                    task = candidate;
                }
            }
            ArrayList active = this.activeQueues;
            if (task != null) {
                TimeZone readyTimeZone = Environment.timeZone;
                task.nextExecuteNanos = -1;
                TaskQueue taskQueue = task.queue;
                taskQueue.getClass();
                taskQueue.tasks.remove(task);
                // The queue leaves the ready list while its task runs, so no second task from the
                // same queue can run at the same time.
                ready.remove(taskQueue);
                taskQueue.activeTask = task;
                active.add(taskQueue);
                // Another runner starts if more work is due now, or if no thread is waiting to
                // watch the remaining delayed queues.
                if (anotherReady || (!this.busy && !ready.isEmpty())) {
                    startRunner();
                }
                return task;
            } else if (this.busy) {
                // Nothing is due and another thread is already waiting; it is woken only when this
                // caller sees an earlier deadline, so it can recompute.
                if (minDelayNanos < this.nextWakeTime - nanoTime) {
                    notify();
                }
                return null;
            } else {
                this.busy = true;
                // Reaching this point means every ready head had a positive delay, so
                // `minDelayNanos` is finite here.
                this.nextWakeTime = nanoTime + minDelayNanos;
                try {
                    TimeZone waitTimeZone = Environment.timeZone;
                    if (minDelayNanos > 0) {
                        shouldWait = true;
                    }
                    if (shouldWait) {
                        long millis = minDelayNanos / 1000000;
                        // `wait` takes milliseconds plus leftover nanoseconds. For example,
                        // 2,500,000 ns becomes `wait(2, 500000)`.
                        minDelayNanos -= 1000000 * millis;
                        if (millis > 0 || minDelayNanos > 0) {
                            wait(millis, (int) minDelayNanos);
                        }
                    }
                } catch (InterruptedException e) {
                    TimeZone interruptTimeZone = Environment.timeZone;
                    // An interrupt cancels the tasks of every queue. Ready queues left empty are
                    // dropped so the scan's `get(0)` never fails, then the outer loop re-scans.
                    for (int index = active.size() - 1; -1 < index; index--) {
                        ((TaskQueue) active.get(index)).cancelAll();
                    }
                    for (int index = ready.size() - 1; -1 < index; index--) {
                        TaskQueue readyQueue = (TaskQueue) ready.get(index);
                        readyQueue.cancelAll();
                        if (readyQueue.tasks.isEmpty()) {
                            ready.remove(index);
                        }
                    }
                } finally {
                    this.busy = false;
                }
            }
        }
    }

    public final void schedule(TaskQueue taskQueue) {
        taskQueue.getClass();
        TimeZone timeZone = Environment.timeZone;
        // A queue with a running task is left alone, since `finished` re-adds it afterwards.
        // Otherwise its ready membership is made to match whether it holds tasks, without
        // duplicates.
        if (taskQueue.activeTask == null) {
            boolean isEmpty = taskQueue.tasks.isEmpty();
            ArrayList ready = this.readyQueues;
            if (!isEmpty) {
                byte[] bytes = CallState.bytes;
                ready.getClass();
                if (!ready.contains(taskQueue)) {
                    ready.add(taskQueue);
                }
            } else {
                ready.remove(taskQueue);
            }
        }
        // A waiting thread is woken to re-scan; if none is waiting, a runner is started instead.
        if (this.busy) {
            notify();
        } else {
            startRunner();
        }
    }

    public final TaskQueue newQueue() {
        int i;
        synchronized (this) {
            i = this.queueCounter;
            this.queueCounter = i + 1;
        }
        return new TaskQueue(this, JsonBuilder.concat(i, "Q"));
    }

    public final void startRunner() {
        TimeZone timeZone = Environment.timeZone;
        // Submits the runnable to the executor held in `backend.backend`; the count check limits
        // how many submissions are made.
        if (this.runningCount <= this.maxThreads) {
            int count = this.runningCount + 1;
            this.runningCount = count;
            z_2 runner = this.runnable;
            runner.getClass();
            ((ThreadPoolExecutor) this.backend.backend).execute(runner);
        }
    }

    static {
        Logger newLogger = Logger.getLogger(TaskRunner.class.getName());
        newLogger.getClass();
        logger = newLogger;
        String threadName = JsonBuilder.build(new StringBuilder(), Environment.name, " TaskRunner");
        DrawHelper threadFactory = new DrawHelper(threadName, true);
        NotificationParams notificationParams = new NotificationParams();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Zero core threads, no upper thread limit, a 60-second idle keep-alive and a hand-off
        // `SynchronousQueue`: each submission is given to an idle thread or a new one, never
        // queued.
        notificationParams.backend =
                new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, new SynchronousQueue(), threadFactory);
        instance = new TaskRunner(notificationParams);
    }
}
