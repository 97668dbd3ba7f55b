// Stand-in for com.google.android.gms.tasks.Task under its obfuscated name z6.n_2: a result that
// arrives once (value or exception) and tells its completion listeners. i() is isSuccessful, g()
// getResult; listeners run on the thread that completes the task (or at once if it is complete).
package z6;

import java.util.ArrayList;
import java.util.List;

public class n_2 implements app.source.ObserverSource {

    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    private final List<c_2> listeners = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /** isSuccessful. */
    public boolean i() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isSuccessful() {
        return i();
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** getResult: the value, or a RuntimeException wrapping the failure. */
    public Object g() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Object getResult() {
        return g();
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** addOnCompleteListener. */
    public n_2 addOnCompleteListener(c_2 listener) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.f(this);
        }
        return this;
    }

    /** The same under the name app.source.ObserverSource gives it (SuspendAwait). */
    @Override
    public void subscribe(c_2 listener) {
        addOnCompleteListener(listener);
    }

    public boolean trySetResult(Object value) {
        return finish(value, null, false);
    }

    public boolean trySetException(Exception error) {
        return finish(null, error, false);
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception error, boolean cancel) {
        List<c_2> toCall;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
            lock.notifyAll();
        }
        for (c_2 listener : toCall) {
            listener.f(this);
        }
        return true;
    }

    /** A task that is already complete with value (Tasks.forResult). */
    public static n_2 forResult(Object value) {
        n_2 task = new n_2();
        task.trySetResult(value);
        return task;
    }
}
