// Stand-in for androidx.work.Worker: synchronous work; doWork runs on a WorkManager thread.
// c() is doWork under its obfuscated name (called from a merged lambda).
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {

    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    public Result c() {
        return doWork();
    }

    @Override
    public Result runWorkBlocking() {
        return doWork();
    }
}
