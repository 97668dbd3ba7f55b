// Stand-in for a pool under the renamed name pool.ObjectPool: the pool app.core.TypedHolder
// (type 22) uses on API 28 and later, also handed to the draw.HandlerQueue its get() builds.
package pool;

public class ObjectPool {
    public ObjectPool() {
    }
}
