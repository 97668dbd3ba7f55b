// Stand-in for androidx.work.WorkRequest: an id, a WorkSpec (n5.p_2) and tags. Chain of names:
// androidx.work.WorkRequest <- f5.x_2 <- androidx.work.OneTimeWorkRequest <- jobs.OneTimeRequest.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {

    public final UUID id;
    public final n5.p_2 workSpec;
    public final Set<String> tags;

    protected WorkRequest(UUID id, n5.p_2 workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public UUID getId() {
        return id;
    }

    public String getStringId() {
        return id.toString();
    }

    public n5.p_2 getWorkSpec() {
        return workSpec;
    }

    public Set<String> getTags() {
        return tags;
    }
}
