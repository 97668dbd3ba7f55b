// Stand-in for Haze's shared paint pool under the renamed holder app.draw.LayoutState.
package app.draw;

/**
 * Stand-in for Haze's shared paint pool under the renamed holder app.draw.LayoutState. Callers
 * put a used paint back into the pool's store themselves (at most three); nothing is drawn here,
 * so paints are not taken back out.
 */
public final class LayoutState {
    /** The pool; its store (e) is a j.q0_2 of pooled o1.g_2 paints. */
    public static final a8.d_2 PAINT_POOL = new a8.d_2(new j.q0_2());

    private LayoutState() {
    }

    /** A paint to draw with: a new one (the pool only collects the paints given back). */
    public static o1.g_2 obtainPaint(a8.d_2 pool) {
        return new o1.g_2();
    }
}
