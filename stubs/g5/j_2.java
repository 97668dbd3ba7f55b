// Stand-in for androidx.work.impl.Schedulers under its obfuscated name g5.j_2 (see work.WorkScheduling).
package g5;

import java.util.List;

public final class j_2 {

    private j_2() {
    }

    public static void b(f5.b_2 configuration, androidx.work.impl.WorkDatabase database, List<?> schedulers) {
        work.WorkScheduling.schedule(configuration, database, schedulers);
    }
}
