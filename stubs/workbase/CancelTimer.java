// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor under the renamed name
// workbase.CancelTimer: WorkManager's serial background executor and the coroutine dispatcher
// over it (b). workexec.WorkTaskExecutor extends this.
package workbase;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class CancelTimer {

    /** The serial background executor. */
    public final ExecutorService a;

    /** The same executor as a coroutine dispatcher. */
    public final CoroutineDispatcher b;

    public CancelTimer() {
        this.a = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WM.task-serial");
            thread.setDaemon(true);
            return thread;
        });
        this.b = ExecutorsKt.from(a);
    }

    public Executor getSerialTaskExecutor() {
        return a;
    }

    public void executeOnTaskThread(Runnable runnable) {
        a.execute(runnable);
    }
}
