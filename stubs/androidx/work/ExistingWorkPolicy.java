// Stand-in for androidx.work.ExistingWorkPolicy: what enqueueUniqueWork does when work of the name
// is pending. Also reachable as jobs.UniqueWorkPolicy and f5.l_2.
package androidx.work;

public enum ExistingWorkPolicy implements jobs.UniqueWorkPolicy, f5.l_2 {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
