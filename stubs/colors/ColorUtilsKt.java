// Stand-in for Compose's Color functions under the renamed holder colors.ColorUtilsKt (one holder with graphics.ColorUtilsKt).
package colors;

/**
 * Compose's Color functions under the holder name colors.ColorUtilsKt; they are
 * graphics.ColorUtilsKt's (packed-long colors as o1.t_2), with the names HazeTint uses.
 */
public class ColorUtilsKt extends graphics.ColorUtilsKt {
    /** Color.Unspecified. */
    public static final long unspecified = 16L;
    /** The Color class's stability flag that the generated hashCode reads (0: stable). */
    public static final int stability = 0;

    public ColorUtilsKt(long color) {
        super(color);
    }

    /** Color.equals-impl0(a, b). */
    public static boolean colorsEqual(long a, long b) {
        return a == b;
    }
}
