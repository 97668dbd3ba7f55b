// Stand-in for Compose's Recomposer under the name app.ui.NotificationContent.
package app.ui;

/**
 * Compose's Recomposer under the name app.ui.NotificationContent, with the fields its effect-job
 * completion handler (app.ui.DispatchLambda case 1) reads. The plain composer recomposes through
 * its ComposeView, so no recomposer runs: dismiss (cancel) only moves the state to ShutDown.
 */
public class NotificationContent {
    public final Object lock = new Object();
    public ca.e1_2 recomposeJob;
    public final java.util.concurrent.atomic.AtomicReference<Object> runState = new java.util.concurrent.atomic.AtomicReference<>();
    public Object pendingJob;
    public Throwable closeCause;

    /** cancel(): the recomposer shuts down. */
    public void dismiss() {
        synchronized (lock) {
            runState.set(RecomposerState.ShutDown);
        }
    }
}
