// Stand-in for Compose's Offset (a value class over one packed long: x's float bits high, y's low) under the renamed name geometry.PackedVector2.
package geometry;

/**
 * Stand-in for Compose's Offset (a value class over one packed long: x's float bits high, y's
 * low) under the renamed name geometry.PackedVector2.
 */
public class PackedVector2 {
    public final long packed;
    /** The same packed value under the other name the code reads. */
    public final long packedValue;

    public PackedVector2(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    private static float x(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    private static float y(long v) {
        return Float.intBitsToFloat((int) v);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** Offset.equals-impl0(a, b). */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** Offset.plus(a, b). */
    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** Offset.plus(a, b) under its other name. */
    public static long combine(long a, long b) {
        return add(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedVector2 && ((PackedVector2) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }
}
