// Stand-in for androidx.work.impl.WorkManagerImpl's state under the renamed name work.WorkControl:
// its configuration, database and schedulers.
package work;

import java.util.List;

public abstract class WorkControl extends scheduling.WorkScheduler {

    public final f5.b_2 configuration;
    public final database.JobDatabase database;
    public final List<Object> schedulers;

    protected WorkControl(f5.b_2 configuration, database.JobDatabase database, List<Object> schedulers) {
        this.configuration = configuration;
        this.database = database;
        this.schedulers = schedulers;
    }
}
