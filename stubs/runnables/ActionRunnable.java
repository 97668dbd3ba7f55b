// Stand-in for WorkManager's cancel-by-id runnable under the renamed name runnables.ActionRunnable,
// as app.tasks.DispatchTask kind 20 runs it inside the work database's transaction.
package runnables;

/** Stand-in under the renamed name runnables.ActionRunnable (kind, work control, id). */
public class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The stand-in WorkManager keeps no work rows, so there is nothing to cancel. */
    @Override
    public void run() {
    }
}
