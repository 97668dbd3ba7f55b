// Stand-in for Compose foundation's drag event of the scroll drag loop (packed delta, time, stopped) under the renamed name q.DragEvent.
package q;

public class DragEvent {
    /** The packed Offset: x float bits high, y float bits low. */
    public final long delta;
    public final long time;
    public final boolean stopped;

    public DragEvent(long delta, long time, boolean stopped) {
        this.delta = delta;
        this.time = time;
        this.stopped = stopped;
    }

    /** This event followed by next: the deltas added per axis, next's time and stop. */
    public DragEvent merge(DragEvent next) {
        float x = Float.intBitsToFloat((int) (delta >> 32)) + Float.intBitsToFloat((int) (next.delta >> 32));
        float y = Float.intBitsToFloat((int) delta) + Float.intBitsToFloat((int) next.delta);
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new DragEvent(packed, next.time, next.stopped);
    }
}
