/*
 * Wraps a long holding two 32-bit ints, x in the high half and y in the low half, with static
 * helpers that work on the packed form. Sums and differences are computed per half as int, so each
 * coordinate wraps on overflow without spilling into the other. equals and hashCode use only the
 * packed long.
 */
package density;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntOffset) {
            long otherValue = ((IntOffset)other).packedValue;
            return this.packedValue == otherValue;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }

    // Mask bit 1 keeps x and bit 2 keeps y from packedValue instead of the given value.
    public static long copy(int x, int y, int mask, long packedValue) {
        // Example: copy(5, 7, 1, packed (1, 2)) keeps x 1 from packedValue and takes the given y
        // 7, giving (1, 7).
        return ((mask & 2) != 0 ? (int)(packedValue & 4294967295L) : y) & 4294967295L
                | (long)((mask & 1) != 0 ? (int)(packedValue >> 32) : x) << 32;
    }

    public static final long minus(long packedValue, long other) {
        return (long)((int)(packedValue >> 32) - (int)(other >> 32)) << 32
                | (int)(packedValue & 4294967295L) - (int)(other & 4294967295L) & 4294967295L;
    }

    public static final long plus(long packedValue, long other) {
        return (long)((int)(packedValue >> 32) + (int)(other >> 32)) << 32
                | (int)(packedValue & 4294967295L) + (int)(other & 4294967295L) & 4294967295L;
    }

    public static final boolean isEqual(long packedValue, long other) {
        return packedValue == other;
    }

    public static String format(long packedValue) {
        return "(" + (int)(packedValue >> 32) + ", " + (int)(packedValue & 4294967295L) + ')';
    }
}
