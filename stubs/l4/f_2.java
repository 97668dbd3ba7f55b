// Stand-in for androidx.room.InvalidationTracker under its obfuscated name l4.f_2: the database (a),
// the observers by key (c, values l4.k_2) and the lock over them (d).
package l4;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class f_2 {

    public final q_2 a;
    public final Map<Object, k_2> c = new LinkedHashMap<>();
    public final ReentrantLock d = new ReentrantLock();

    public f_2(q_2 database) {
        this.a = database;
    }
}
