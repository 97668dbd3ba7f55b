// Stand-in for a cancel callback under the renamed name app.task.CancelCallback.
package app.task;

public interface CancelCallback {
    void cancel();
}
