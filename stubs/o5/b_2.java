// Stand-in for androidx.work.impl.utils.EnqueueUtils/EnqueueRunnable's statics under their obfuscated
// name o5.b_2: a is the log tag; a(continuation) says whether work was newly enqueued (so the
// schedulers should run).
package o5;

public final class b_2 {

    public static final String a = workbase.WorkLogger.makeTag("EnqueueRunnable");

    private b_2() {
    }

    public static boolean a(g5.o_2 continuation) {
        return continuation.g;
    }
}
