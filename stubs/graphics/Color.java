// Stand-in for Compose's Color functions and constants under the renamed holder graphics.Color (packed longs as o1.t_2).
package graphics;

/** Stand-in for Compose's Color functions and constants under the renamed holder graphics.Color (packed longs as o1.t_2). */
public final class Color {
    /** The fixed accent color the context menu uses (Material3's baseline primary). */
    public static final long Accent = 0xFF6750A4L << 32;
    /** The seed Kotlin's generated hashCode starts from (31). */
    public static final int hashSeed = 31;

    private Color() {
    }

    public static boolean equalsImpl(long a, long b) {
        return a == b;
    }

    public static String toStringImpl(long color) {
        return new o1.t_2(color).toString();
    }
}
