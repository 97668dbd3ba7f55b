// Stand-in for Compose's Color under its obfuscated name o1.t_2.
package o1;

/**
 * Stand-in for Compose's Color under its obfuscated name o1.t_2. The decompiled code keeps colors
 * as packed longs with Compose's bit layout: an sRGB color is its 32-bit ARGB value in the high
 * word (Color(0xFF6750A4) is 0xFF6750A4_00000000L) and Color.Unspecified is 16L.
 */
public final class t_2 {
    /** Color.Black. */
    public static final long e = 0xFF000000L << 32;
    /** Color.White. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Color.Transparent. */
    public static final long f = 0L;
    /** Color.Unspecified. */
    public static final long g = 16L;

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** copy-wmQWz5c$default(color, alpha): the same color with another alpha (sRGB colors). */
    public static long b(float alpha, long color) {
        if ((color & 0x3FL) != 0) {
            return color;
        }
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((a << 24) | (argb & 0xFFFFFFL)) << 32;
    }

    /** equals-impl0(a, b). */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** getAlpha-impl(color). */
    public static float d(long color) {
        if ((color & 0x3FL) == 0) {
            return ((color >>> 56) & 0xFF) / 255f;
        }
        return 1f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(0x" + Long.toHexString(a >>> 32) + ")";
    }
}
