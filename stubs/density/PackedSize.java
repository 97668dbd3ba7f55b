// Stand-in for Compose's DpSize (packed width/height) under the renamed name density.PackedSize.
package density;

/**
 * Stand-in for Compose's DpSize/IntSize value class: a width and a height packed into a long
 * (width float bits high, height low).
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
