// Stand-in for androidx.work.impl.model.WorkSpec.WorkInfoPojo under the renamed name
// workspec.WorkRecord: one work's row as WorkInfo is built from it, with its tags and progress.
package workspec;

import java.util.List;
import java.util.UUID;

public final class WorkRecord {

    public final String id;
    public final worker.WorkInfoState state;
    public final worker.Data output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final worker.Constraints constraints;
    public final int runAttemptCount;
    public final worker.BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    public final List tags;
    public final List progress;

    public WorkRecord(String id, worker.WorkInfoState state, worker.Data output, long initialDelay, long intervalDuration,
                      long flexDuration, worker.Constraints constraints, int runAttemptCount, worker.BackoffPolicy backoffPolicy,
                      long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
                      long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    /** The WorkInfo this row describes. */
    @SuppressWarnings("unchecked")
    public androidx.work.WorkInfo toWorkInfo() {
        // Progress, generation, constraints and scheduling fields are dropped, so the WorkInfo
        // shows none of them, unlike WorkManager's own WorkInfoPojo, which passes them on, with
        // the first progress entry or empty Data.
        return new androidx.work.WorkInfo(UUID.fromString(id), (androidx.work.WorkInfo.State) state,
                new java.util.LinkedHashSet<String>(tags), output, runAttemptCount);
    }
}
