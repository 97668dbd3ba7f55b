// Stand-in for Compose's ColorKt and RectangleShapeKt under the obfuscated name o1.z_2.
package o1;

/**
 * Stand-in for Compose's ColorKt and RectangleShapeKt under the obfuscated name o1.z_2. The same
 * name is also Outline (what Shape.createOutline gives: o1.f0_2 is its Generic kind, Rectangle
 * below) with OutlineKt.drawOutline and TransformOrigin(...), so it can be extended.
 */
public class z_2 {
    /** RectangleShape. */
    public static final n0_2 b = new graphics.Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    protected z_2() {
    }

    /** Outline.Rectangle (its obfuscated name is not seen in the code). */
    public static class Rectangle extends z_2 {
        /** The packed size it covers. */
        public final long size;

        public Rectangle(long size) {
            this.size = size;
        }
    }

    /** TransformOrigin(pivotFractionX, pivotFractionY): the two fractions' float bits packed. */
    public static long h(float pivotFractionX, float pivotFractionY) {
        return (long) Float.floatToRawIntBits(pivotFractionX) << 32 | Float.floatToRawIntBits(pivotFractionY) & 0xffffffffL;
    }

    /** drawOutline(scope, outline, color): nothing is drawn here. */
    public static void l(q1.d_2 scope, z_2 outline, long color) {
    }

    /** Color(argb: Long): the packed color of a 32-bit ARGB value. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb: Int). */
    public static long e(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** toComposeRect(rect): an android.graphics.RectF as a Rect. */
    public static n1.c_2 E(android.graphics.RectF rect) {
        return new n1.c_2(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** toAndroidTileMode(tileMode): 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal. */
    public static android.graphics.Shader.TileMode B(int tileMode) {
        switch (tileMode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.graphics.Shader.TileMode.DECAL;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }

    /** toArgb(color) for sRGB colors. */
    public static int C(long color) {
        return (int) (color >>> 32);
    }
}
