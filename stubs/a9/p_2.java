// Stand-in for Haze's HazeEffectNode accessors (HazeEffectNodeKt) under their obfuscated holder a9.p_2.
package a9;

/**
 * Stand-in for Haze's top-level functions of the effect node under the obfuscated name a9.p_2:
 * the resolved scale, blur radius, noise factor and tints of a node, and the shared cache of
 * render effects keyed by their parameters. (The draw passes them to a9.g0_2 in the order blur
 * radius, noise factor, scale, which fixes which accessor is which.)
 */
public final class p_2 {
    /** The render-effect cache (a lazy LruCache of 50 entries keyed by a9.g0_2). */
    public static final c9.h_2 a = new basics.LazyValue(() -> new j.u_2(50));

    private p_2() {
    }

    /** getInputScale(node). */
    public static float a(n_2 node) {
        return node.inputScale;
    }

    /** getBlurRadius(node) (a Dp, NaN when unspecified). */
    public static float c(n_2 node) {
        return node.D;
    }

    /** getNoiseFactor(node). */
    public static float d(n_2 node) {
        return node.E;
    }

    /** getTints(node). */
    public static java.util.List e(n_2 node) {
        return node.G;
    }
}
