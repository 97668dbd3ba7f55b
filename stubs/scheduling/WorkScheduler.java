// Stand-in for androidx.work.WorkManager under the renamed name scheduling.WorkScheduler:
// getInstance and enqueueUnique (enqueueUniqueWork).
package scheduling;

import android.content.Context;

public abstract class WorkScheduler extends androidx.work.WorkManager {

    public static WorkScheduler getInstance(Context context) {
        return g5.u_2.b(context);
    }

    public void enqueueUnique(String uniqueWorkName, jobs.UniqueWorkPolicy policy, jobs.OneTimeRequest request) {
        enqueueUniqueWork(uniqueWorkName, (androidx.work.ExistingWorkPolicy) policy, request);
    }
}
