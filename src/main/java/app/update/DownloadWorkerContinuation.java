/*
 * Suspension frame for AppUpdateDownloadWorker.doWork. When resumed, o stores the result, sets the
 * sign bit of label, and calls doWork again with this frame.
 */
package app.update;

import com.tallemex.simforwarder.updates.AppUpdateDownloadWorker;

public final class DownloadWorkerContinuation extends i9.c_2 {
    public int label;

    public Object result;
    public final AppUpdateDownloadWorker this$0;

    public DownloadWorkerContinuation(AppUpdateDownloadWorker appUpdateDownloadWorker, i9.c_2 completion) {
        super(completion);
        this.this$0 = appUpdateDownloadWorker;
    }

    @Override // i9.c_2
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
