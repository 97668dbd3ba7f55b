// Stand-in for Compose's ColorKt and RectangleShapeKt under the obfuscated name o1.z_2.
package o1;

/** Stand-in for Compose's ColorKt and RectangleShapeKt under the obfuscated name o1.z_2. */
public final class z_2 {
    /** RectangleShape. */
    public static final n0_2 b = new graphics.Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private z_2() {
    }

    /** Color(argb: Long): the packed color of a 32-bit ARGB value. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb: Int). */
    public static long e(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** toArgb(color) for sRGB colors. */
    public static int C(long color) {
        return (int) (color >>> 32);
    }
}
