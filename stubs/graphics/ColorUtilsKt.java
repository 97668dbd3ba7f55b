// Stand-in for Compose's Color functions and constants under the renamed holder graphics.ColorUtilsKt (the same packed-long colors as o1.t_2).
package graphics;

/**
 * Stand-in for Compose's Color functions and constants under the renamed holder
 * graphics.ColorUtilsKt (the same packed-long colors as o1.t_2).
 */
public class ColorUtilsKt {
    /** Color.Unspecified. */
    public static final long Unspecified = 16L;
    /** Color.Transparent. */
    public static final long TRANSPARENT = o1.t_2.f;
    /** Color.Black, the base a shadow is drawn with. */
    public static final long baseColor = o1.t_2.e;
    /** The seed Kotlin's generated hashCode starts from (31). */
    public static final int HashSeed = 31;

    /** The color as a value (for the code that wraps one). */
    public final long color;

    public ColorUtilsKt(long color) {
        this.color = color;
    }

    /** Color.equals-impl0(a, b). */
    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    /** Color.toString-impl(color). */
    public static String colorToString(long color) {
        return new o1.t_2(color).toString();
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return o1.t_2.b(alpha, color);
    }
}
