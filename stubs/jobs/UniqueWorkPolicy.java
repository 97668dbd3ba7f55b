// Stand-in for androidx.work.ExistingWorkPolicy under the renamed name jobs.UniqueWorkPolicy.
package jobs;

public interface UniqueWorkPolicy {
    androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;
    androidx.work.ExistingWorkPolicy KEEP = androidx.work.ExistingWorkPolicy.KEEP;
    androidx.work.ExistingWorkPolicy APPEND = androidx.work.ExistingWorkPolicy.APPEND;
    androidx.work.ExistingWorkPolicy APPEND_OR_REPLACE = androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE;
}
