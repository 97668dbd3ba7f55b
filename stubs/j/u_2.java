package j;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.collection's LruCache under the obfuscated name j.u_2 (a get, b put). */
public class u_2 {
    private final int maxSize;
    private final LinkedHashMap<Object, Object> map;

    public u_2(int maxSize) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > u_2.this.maxSize;
            }
        };
    }

    /** get(key). */
    public synchronized Object a(Object key) {
        return map.get(key);
    }

    /** put(key, value): the previous value. */
    public synchronized Object b(Object key, Object value) {
        return map.put(key, value);
    }
}
