// Stand-in for com.google.android.gms.tasks.TaskCompletionSource under its obfuscated name z6.h_2:
// a is the task it completes.
package z6;

public class h_2 {

    public final n_2 a = new n_2();

    public void setResult(Object value) {
        if (!a.trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object value) {
        return a.trySetResult(value);
    }

    public void setException(Exception error) {
        if (!a.trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception error) {
        return a.trySetException(error);
    }

    public n_2 getTask() {
        return a;
    }
}
