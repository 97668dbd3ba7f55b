// Stand-in for Compose's SnapshotStateObserver under the renamed name bitset.BitSetHolder: the lock
// and the current scope map that a read is recorded into.
package bitset;

public class BitSetHolder {
    public final Object lock = new Object();
    public BitSetState state = new BitSetState(null);
}
