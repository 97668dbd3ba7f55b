// Stand-in for the library object that app.tasks.DispatchTask kind 22 reads a usage counter from,
// under the renamed name runnables.HandlerQueue (not the app's sign-in HandlerQueue).
package runnables;

/** Stand-in under the renamed name runnables.HandlerQueue: holds a counters.PermissionCounter. */
public class HandlerQueue {
    public final Object counter;

    public HandlerQueue() {
        this(new counters.PermissionCounter());
    }

    public HandlerQueue(Object counter) {
        this.counter = counter;
    }
}
