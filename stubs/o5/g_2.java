// Stand-in for androidx.work.impl.utils.EnqueueUtils under its obfuscated name o5.g_2: b(database,
// configuration, continuation) writes the continuation's work (the stand-in WorkManager does it).
package o5;

public final class g_2 {

    private g_2() {
    }

    public static void b(androidx.work.impl.WorkDatabase database, f5.b_2 configuration, g5.o_2 continuation) {
        continuation.enqueue();
    }
}
