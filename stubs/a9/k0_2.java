// Stand-in for a WorkManager query lambda (a Callable over a dao) under the obfuscated name a9.k0_2.
package a9;

import java.util.concurrent.Callable;

/**
 * Stand-in under the obfuscated name a9.k0_2: the query callable that app.core2.IoDispatcher kind
 * 27 gives Room's flow builder (e7.b_2.s) over the work dao. Kind 20 runs the first commit's query
 * of the unique work's rows (app.draw.DispatchLambda kind 20, over the dao's relation loaders) on
 * the work database, as Room's performBlocking does; other kinds give an empty list.
 */
public class k0_2 implements Callable<Object> {
    public final int kind;
    public final Object dao;

    public k0_2(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object call() {
        if (kind == 20 && dao instanceof workmodel.WorkSpecDao) {
            androidx.work.impl.WorkDatabase database = ((workmodel.WorkSpecDao) dao).a_3;
            return new app.draw.DispatchLambda(20, new workspec.WorkTable(database)).invoke(database.connection());
        }
        return new java.util.ArrayList<Object>();
    }
}
