// Stand-in for androidx.work.WorkerParameters: what a worker is constructed with.
package androidx.work;

import java.util.Set;
import java.util.UUID;

/**
 * Unlike androidx, these parameters carry no executors, worker factory or progress and foreground
 * updaters.
 */
public final class WorkerParameters {

    public final UUID id;
    public final Data inputData;
    public final Set<String> tags;
    public final int runAttemptCount;
    public final int generation;

    public WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount, int generation) {
        this.id = id;
        this.inputData = inputData;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
