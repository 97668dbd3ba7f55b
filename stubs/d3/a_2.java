// Stand-in for Compose's Constraints (a value class over one packed long) under its obfuscated name d3.a_2.
package d3;

/**
 * Stand-in for Compose's Constraints (a value class over one packed long) under its obfuscated
 * name d3.a_2. Nothing is measured here, so the packing is this stand-in's own: four 16-bit words
 * (min width, max width, min height, max height), 0xFFFF meaning Infinity.
 */
public final class a_2 {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int INF_WORD = 0xFFFF;

    public final long a;

    public a_2(long packed) {
        this.a = packed;
    }

    private static long word(int value) {
        return value == Infinity || value >= INF_WORD ? INF_WORD : Math.max(0, value);
    }

    private static int unword(long packed, int shift) {
        int value = (int) ((packed >>> shift) & 0xFFFF);
        return value == INF_WORD ? Infinity : value;
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return word(minWidth) | word(maxWidth) << 16 | word(minHeight) << 32 | word(maxHeight) << 48;
    }

    /** copy-Zbe2FdA$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask). */
    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? j(c) : minWidth, (mask & 2) != 0 ? h(c) : maxWidth,
                (mask & 4) != 0 ? i(c) : minHeight, (mask & 8) != 0 ? g(c) : maxHeight);
    }

    /** hasBoundedWidth. */
    public static boolean d(long c) {
        return h(c) != Infinity;
    }

    /** hasBoundedHeight. */
    public static boolean e(long c) {
        return g(c) != Infinity;
    }

    /** maxHeight. */
    public static int g(long c) {
        return unword(c, 48);
    }

    /** maxWidth. */
    public static int h(long c) {
        return unword(c, 16);
    }

    /** minHeight. */
    public static int i(long c) {
        return unword(c, 32);
    }

    /** minWidth. */
    public static int j(long c) {
        return unword(c, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
