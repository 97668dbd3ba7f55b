// Stand-in for Compose's TextRange (start in the high word, end in the low word) under its obfuscated name r2.l0_2.
package r2;

/** Stand-in for Compose's TextRange (start in the high word, end in the low word) under its obfuscated name r2.l0_2. */
public final class l0_2 {
    /** TextRange.Zero. */
    public static final long b = 0L;
    /** The seed Kotlin's generated hashCode starts from (31). */
    public static final int c = 31;

    public final long a;

    public l0_2(long packed) {
        this.a = packed;
    }

    /** equals-impl0(a, b). */
    public static boolean b(long a, long b) {
        return a == b;
    }

    /** getCollapsed. */
    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** getLength. */
    public static int d(long range) {
        return e(range) - f(range);
    }

    /** getMax (the larger end). */
    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** getMin (the smaller end). */
    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** getReversed: the start is after the end. */
    public static boolean g(long range) {
        return (int) (range >> 32) > (int) range;
    }

    /** toString-impl. */
    public static String h(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
