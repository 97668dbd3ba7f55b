// Stand-in for an offset clamp under the renamed name gesture.ListFactory: combine keeps a packed
// Offset's x and y between origin's and extent's.
package gesture;

public class ListFactory {
    public long origin;
    public long extent;

    public ListFactory(long origin, long extent) {
        this.origin = origin;
        this.extent = extent;
    }

    public long combine(long origin, long value, long extent) {
        float x = Math.max(Float.intBitsToFloat((int) (origin >> 32)),
                Math.min(Float.intBitsToFloat((int) (extent >> 32)), Float.intBitsToFloat((int) (value >> 32))));
        float y = Math.max(Float.intBitsToFloat((int) origin),
                Math.min(Float.intBitsToFloat((int) extent), Float.intBitsToFloat((int) value)));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
