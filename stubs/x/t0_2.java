// Stand-in for Compose's LazySaveableStateHolder under its obfuscated name x.t0_2.
package x;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Compose foundation's LazySaveableStateHolder under its obfuscated name x.t0_2: a
 * holder over the wrapped registry (a) and holder (c), with the restored values (b) and the keys
 * composed before (f; a key leaves it while its item is composed).
 */
public class t0_2 implements e1.g_2, e1.e_2 {
    /** The previously composed keys (a adds, i removes). */
    public static final class Keys {
        public final Set<Object> items = new LinkedHashSet<>();

        public boolean a(Object key) {
            return items.add(key);
        }

        public boolean i(Object key) {
            return items.remove(key);
        }
    }

    public final e1.g_2 a;
    public final Map b;
    public final e1.e_2 c;
    public final Keys f = new Keys();

    public t0_2(e1.g_2 registry, Map restoredValues, e1.e_2 holder) {
        this.a = registry;
        this.b = restoredValues;
        this.c = holder;
    }

    @Override
    public boolean c(Object value) {
        return a == null || a.c(value);
    }
}
