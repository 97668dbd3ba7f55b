// Stand-in for androidx.work.WorkInfo.State under the renamed name worker.WorkInfoState.
package worker;

public interface WorkInfoState {
    androidx.work.WorkInfo.State ENQUEUED = androidx.work.WorkInfo.State.ENQUEUED;
    androidx.work.WorkInfo.State RUNNING = androidx.work.WorkInfo.State.RUNNING;
    androidx.work.WorkInfo.State SUCCEEDED = androidx.work.WorkInfo.State.SUCCEEDED;
    androidx.work.WorkInfo.State FAILED = androidx.work.WorkInfo.State.FAILED;
    androidx.work.WorkInfo.State BLOCKED = androidx.work.WorkInfo.State.BLOCKED;
    androidx.work.WorkInfo.State CANCELLED = androidx.work.WorkInfo.State.CANCELLED;
}
