// Stand-in for Compose's Size (width's float bits high, height's low) under its obfuscated name n1.e_2.
package n1;

/** Stand-in for Compose's Size (width's float bits high, height's low) under its obfuscated name n1.e_2. */
public final class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    /** getMinDimension. */
    public static float b(long size) {
        return Math.min(Math.abs(b_2.x(size)), Math.abs(b_2.y(size)));
    }

    /** isEmpty. */
    public static boolean c(long size) {
        return b_2.x(size) <= 0f || b_2.y(size) <= 0f;
    }

    /** times(factor, size). */
    public static long d(float factor, long size) {
        return b_2.pack(b_2.x(size) * factor, b_2.y(size) * factor);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
