// Stand-in for androidx.work.impl.WorkContinuationImpl under its obfuscated name g5.o_2: work to
// enqueue together, optionally under a unique name, after parent continuations. a is the
// WorkManager, e the ids of this continuation's requests; b(c) gives every prerequisite id.
// enqueue() hands the work to the stand-in WorkManager (o5.g_2 does the same for the merged
// EnqueueRunnable lambda).
package g5;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class o_2 {

    public final u_2 a;
    public final String b;
    public final androidx.work.ExistingWorkPolicy c;
    public final List<? extends androidx.work.WorkRequest> d;
    public final List<String> e = new ArrayList<>();
    public final List<o_2> f;
    public boolean g;

    public o_2(u_2 workManager, String name, androidx.work.ExistingWorkPolicy policy, List<? extends androidx.work.WorkRequest> work, List<o_2> parents) {
        this.a = workManager;
        this.b = name;
        this.c = policy;
        this.d = work;
        this.f = parents == null ? new ArrayList<>() : parents;
        for (androidx.work.WorkRequest request : work) {
            e.add(request.getStringId());
        }
    }

    /** The ids of every parent continuation's work, recursively. */
    public static HashSet<String> b(o_2 continuation) {
        HashSet<String> ids = new HashSet<>();
        for (o_2 parent : continuation.f) {
            ids.addAll(parent.e);
            ids.addAll(b(parent));
        }
        return ids;
    }

    /** Enqueues the continuation (once). */
    public void enqueue() {
        if (g) {
            return;
        }
        g = true;
        for (o_2 parent : f) {
            parent.enqueue();
        }
        if (b != null) {
            a.enqueueUniqueWork(b, c, d);
        } else {
            a.enqueue(d);
        }
    }
}
