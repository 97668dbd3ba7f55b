package g2;

/**
 * Stand-in for Compose UI's DelegatableNode functions under the obfuscated name g2.m_2. Nodes are
 * never attached in the plain tree: invalidations do nothing, observeReads runs its block once and
 * currentValueOf reads the local as the composition running now sees it (else its default).
 */
public final class m_2 {
    private m_2() {
    }

    /** currentValueOf(node, local). */
    public static Object h(Object node, Object local) {
        app.ui.Composer composer = app.ui.Composer.current;
        if (composer != null) {
            return composer.consume(local);
        }
        if (local instanceof r0.h2_2) {
            try {
                return ((r0.h2_2) local).defaultValue();
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** The layout node requireLayoutNode gives: nodes are not attached, so one plain node for all. */
    private static final i_2 LAYOUT_NODE = new i_2();

    /** requireLayoutNode(node). */
    public static i_2 v(Object node) {
        return LAYOUT_NODE;
    }

    /** invalidateDraw(node). */
    public static void l(Object node) {
    }

    /** invalidateMeasurement(node). */
    public static void m(Object node) {
    }

    /** invalidateLayer(node). */
    public static void n(Object node) {
    }

    /** observeReads(node, block): runs the block. */
    public static void r(Object node, Object block) {
        runtime.Lambdas.call(block);
    }

    /**
     * requireView(node) (the platform View the node is attached to). Nodes are not attached in the
     * plain tree: null. Called as a statement it does nothing.
     */
    public static android.view.View x(Object node) {
        return null;
    }
}
