// Stand-in for androidx.work.WorkManager: enqueues work and reports its state. getInstance gives the
// one WorkManagerImpl of the process (made on first use; the app has no WorkManager initializer).
// Chain of names: androidx.work.WorkManager <- scheduling.WorkScheduler <- work.WorkControl <-
// androidx.work.impl.WorkManagerImpl <- g5.u_2 (the instance).
package androidx.work;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class WorkManager {

    public static WorkManager getInstance(Context context) {
        return g5.u_2.b(context);
    }

    /** Enqueues work under a unique name; policy says what happens to pending work of the name. */
    public abstract void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, List<? extends WorkRequest> work);

    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest work) {
        enqueueUniqueWork(uniqueWorkName, policy, Collections.singletonList(work));
    }

    public abstract void enqueue(List<? extends WorkRequest> work);

    public void enqueue(WorkRequest work) {
        enqueue(Collections.singletonList(work));
    }

    public abstract void cancelUniqueWork(String uniqueWorkName);

    public abstract void cancelWorkById(UUID id);

    public abstract List<WorkInfo> getWorkInfosForUniqueWork(String uniqueWorkName);

    public abstract WorkInfo getWorkInfoById(UUID id);
}
