// Stand-in for Compose's DrawScope under its obfuscated name q1.d_2.
package q1;

/**
 * Stand-in for Compose's DrawScope under its obfuscated name q1.d_2. Nothing draws here (no
 * composable runs a draw lambda), so the draw calls do nothing.
 */
public interface d_2 extends d3.c_2 {
    /** getSize (packed Size). */
    long e();

    /**
     * getDrawContext(): nothing is drawn here, so each call gives a fresh DrawContext (a
     * handler.HandlerQueue) over a canvas that draws nothing, sized as this scope.
     */
    default handler.HandlerQueue H() {
        handler.HandlerQueue context = new handler.HandlerQueue();
        context.size = e();
        return context;
    }

    /** The one-colour draw of a shape (scope, shape, color, topLeft, alpha, style, blendMode, mask): nothing is drawn. */
    static void N(d_2 scope, o1.f_2 shape, long color, long topLeft, float alpha, o1.m_2 style, int blendMode, int mask) {
    }

    /** drawCircle(brush, radius, center). */
    default void o(o1.p_2 brush, float radius, long center) {
    }

    /** drawRect$default(scope, brush, topLeft, size, alpha, style, colorFilter, blendMode, mask). */
    static void D0(d_2 scope, o1.p_2 brush, long topLeft, long size, float alpha, Object style, Object colorFilter,
            int blendMode, int mask) {
    }

    /** drawRect$default(scope, brush, topLeft, size, alpha, style, mask) (the short form). */
    static void A0(d_2 scope, o1.p_2 brush, long topLeft, long size, float alpha, Object style, int mask) {
    }

    /** drawRect$default(scope, color, topLeft, alpha, blendMode, mask) (a color fill). */
    static void s0(d_2 scope, long color, long topLeft, float alpha, int blendMode, int mask) {
    }

    /** drawPath$default(scope, path, brush, alpha, style, mask). */
    static void p(d_2 scope, o1.i_2 path, o1.p_2 brush, float alpha, Object style, int mask) {
    }
}
