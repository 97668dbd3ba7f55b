// Stand-in for androidx.work.WorkInfo.State under its obfuscated name f5.d0_2.
package f5;

public interface d0_2 {
    androidx.work.WorkInfo.State ENQUEUED = androidx.work.WorkInfo.State.ENQUEUED;
    androidx.work.WorkInfo.State RUNNING = androidx.work.WorkInfo.State.RUNNING;
    androidx.work.WorkInfo.State SUCCEEDED = androidx.work.WorkInfo.State.SUCCEEDED;
    androidx.work.WorkInfo.State FAILED = androidx.work.WorkInfo.State.FAILED;
    androidx.work.WorkInfo.State BLOCKED = androidx.work.WorkInfo.State.BLOCKED;
    androidx.work.WorkInfo.State CANCELLED = androidx.work.WorkInfo.State.CANCELLED;
}
