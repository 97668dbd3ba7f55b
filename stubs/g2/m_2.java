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

    /** invalidateSemantics(node). */
    public static void x(Object node) {
    }
}
