// Stand-in for androidx.work.impl.Schedulers under the renamed name work.WorkScheduling. The stand-in
// WorkManager starts enqueued work itself, so there is nothing left for schedulers to do.
package work;

import java.util.List;

public final class WorkScheduling {

    private WorkScheduling() {
    }

    public static void schedule(f5.b_2 configuration, androidx.work.impl.WorkDatabase database, List<?> schedulers) {
        // Work is already running or waiting on the WorkManager's own threads.
    }
}
