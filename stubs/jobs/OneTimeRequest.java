// Stand-in for androidx.work.OneTimeWorkRequest under the renamed name jobs.OneTimeRequest, the most
// derived name of a work request (every request built is one).
package jobs;

import java.util.Set;
import java.util.UUID;

public final class OneTimeRequest extends androidx.work.OneTimeWorkRequest {

    public OneTimeRequest(UUID id, n5.p_2 workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
