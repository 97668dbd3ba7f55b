// Stand-in for Compose's Placeable.PlacementScope under its obfuscated name e2.b1_2.
package e2;

/** Stand-in for Compose's Placeable.PlacementScope under its obfuscated name e2.b1_2. */
public abstract class b1_2 {
    /** motionFrameOfReferencePlacement: set while a scroll places its content. */
    public boolean d;

    /** layoutDirection (the parent's). */
    public d3.m_2 d() {
        return d3.m_2.Ltr;
    }

    /** parentWidth. */
    public int g() {
        return 0;
    }

    /** Dp.roundToPx: no density here, one dp is one pixel. */
    public int R(float dp) {
        return Math.round(dp);
    }

    private static long pack(int x, int y) {
        return (long) x << 32 | y & 0xffffffffL;
    }

    /** The placement bookkeeping (handleMotionFrameOfReferencePlacement): nothing to do here. */
    public static void a(b1_2 scope, c1_2 placeable) {
    }

    /** place(placeable, x, y). */
    public static void h(b1_2 scope, c1_2 placeable, int x, int y) {
        placeable.f0(d3.j_2.d(pack(x, y), placeable.h), 0f, null);
    }

    /** placeRelative(placeable, x, y): mirrored in right-to-left layouts. */
    public static void j(b1_2 scope, c1_2 placeable, int x, int y) {
        if (scope.d() == d3.m_2.Ltr || scope.g() == 0) {
            h(scope, placeable, x, y);
        } else {
            h(scope, placeable, scope.g() - placeable.d - x, y);
        }
    }

    /** placeRelativeWithLayer(placeable, x, y). */
    public static void k(b1_2 scope, c1_2 placeable, int x, int y) {
        j(scope, placeable, x, y);
    }
}
