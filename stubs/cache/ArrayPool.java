// Stand-in for androidx.core's Pools.SimplePool under the renamed name cache.ArrayPool: the pool
// app.core.TypedHolder (type 22) uses below API 28.
package cache;

public class ArrayPool {
    public final Object[] pool;
    public int size;

    public ArrayPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }
}
