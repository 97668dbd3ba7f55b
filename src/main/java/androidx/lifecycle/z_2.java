package androidx.lifecycle;

import app.messaging2.Task;
import app.messaging2.TaskRunner;

/**
 * R8-merged runnables under one obfuscated name; kind 6 is OkHttp's TaskRunner worker loop: it takes
 * due tasks from the runner (under the runner's monitor, which nextTask waits on), runs each under
 * the task's name and reports back through TaskRunner.finished. The loop ends when nothing is due,
 * and the runner's count of running workers goes down again.
 */
public final class z_2 implements Runnable {

    public final int kind;
    public final Object target;

    public z_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                runTasks((TaskRunner) target);
                return;
            default:
                throw new IllegalStateException("z_2 kind " + kind + " is not used by the app");
        }
    }

    private static void runTasks(TaskRunner runner) {
        try {
            while (true) {
                Task task;
                synchronized (runner) {
                    task = runner.nextTask();
                }
                if (task == null) {
                    return;
                }
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                long delayNanos = -1L;
                boolean completedNormally = false;
                try {
                    thread.setName(task.name);
                    delayNanos = task.runOnce();
                    completedNormally = true;
                } finally {
                    synchronized (runner) {
                        // A task that threw hands its queue back and lets a fresh runner continue.
                        TaskRunner.finished(runner, task, delayNanos, completedNormally);
                    }
                    thread.setName(oldName);
                }
            }
        } finally {
            synchronized (runner) {
                runner.runningCount--;
            }
        }
    }
}
