// Stand-in for androidx.work.impl.WorkManagerImpl under its obfuscated name g5.u_2, the most derived
// name of WorkManager (the one instance is this). b(context) is getInstance, a(name, policy, work)
// enqueueUniqueWork; fields b configuration, c database, d task executor, e schedulers.
package g5;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class u_2 extends androidx.work.impl.WorkManagerImpl {

    private static u_2 instance;

    public final f5.b_2 b;
    public final androidx.work.impl.WorkDatabase c;
    public final workexec.WorkTaskExecutor d;
    public final List<Object> e;

    private u_2(Context context, f5.b_2 configuration, database.JobDatabase database, workexec.WorkTaskExecutor executor, List<Object> schedulers) {
        super(context, configuration, database, executor, schedulers);
        this.b = configuration;
        this.c = database;
        this.d = executor;
        this.e = schedulers;
    }

    /** getInstance: the process's WorkManager, made on first use. */
    public static synchronized u_2 b(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new u_2(app, new f5.b_2(Log.INFO), new database.JobDatabase(app), new workexec.WorkTaskExecutor(),
                    Collections.synchronizedList(new ArrayList<>()));
        }
        return instance;
    }

    /** Forgets the instance (tests that start a fresh application). */
    public static synchronized void resetForTests() {
        if (instance != null) {
            instance.shutdown();
        }
        instance = null;
    }

    /** enqueueUniqueWork(name, policy, work). */
    public void a(String uniqueWorkName, f5.l_2 policy, f5.x_2 work) {
        enqueueUniqueWork(uniqueWorkName, (androidx.work.ExistingWorkPolicy) policy, Collections.singletonList(work));
    }
}
