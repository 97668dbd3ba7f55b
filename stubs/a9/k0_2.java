// Stand-in for a WorkManager query lambda (a Callable over a dao) under the obfuscated name a9.k0_2.
package a9;

import java.util.concurrent.Callable;

/**
 * Stand-in under the obfuscated name a9.k0_2: the query callable that app.core2.IoDispatcher kind
 * 27 gives Room's flow builder (e7.b_2.s) over the work dao. The stand-in WorkManager keeps no
 * work-info rows to read, so the query gives an empty list.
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
        return new java.util.ArrayList<Object>();
    }
}
