// Stand-in for Compose's snapshotFlow reader (a read observer run over a block) under the renamed name app.core.SnapshotReader.
package app.core;

public class SnapshotReader {
    public final int capacity;
    public final boolean flag;
    /** The g1.StateObserver watching the reads, or null once disposed. */
    public Object observer;

    public SnapshotReader(int capacity, boolean flag) {
        this.capacity = capacity;
        this.flag = flag;
    }

    /** Runs the block; the plain Compose stand-in reports no changes on the channel. */
    public Object read(ea.UpdateChannel channel, kotlin.jvm.functions.Function0<?> block) {
        return block.invoke();
    }
}
