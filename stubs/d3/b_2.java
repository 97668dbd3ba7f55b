// Stand-in for Compose's ConstraintsKt under its obfuscated name d3.b_2.
package d3;

/** Stand-in for Compose's ConstraintsKt under its obfuscated name d3.b_2. */
public final class b_2 {
    private b_2() {
    }

    /** constrain(constraints, size): an IntSize (width high word, height low word) clamped in. */
    public static long d(long constraints, long size) {
        int width = clamp((int) (size >> 32), a_2.j(constraints), a_2.h(constraints));
        int height = clamp((int) size, a_2.i(constraints), a_2.g(constraints));
        return (long) width << 32 | height & 0xffffffffL;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
