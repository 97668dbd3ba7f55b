// Stand-in for Compose's ObserverHandle (the apply-observer registration's dispose lambda) under the renamed name a6.Disposer.
package a6;

/** Kind 4 removes an apply observer from bitset.Snapshots.applyObservers when disposed. */
public final class Disposer {
    public final int kind;
    public final Object target;

    public Disposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispose() {
        synchronized (bitset.Snapshots.lock) {
            java.util.List<Object> next = new java.util.ArrayList<>(bitset.Snapshots.applyObservers);
            next.remove(target);
            bitset.Snapshots.applyObservers = next;
        }
    }
}
