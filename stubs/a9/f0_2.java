// Stand-in for Haze's RenderEffect blur visual effect (the part of HazeEffectNode that sets the layer's RenderEffect) under its obfuscated name a9.f0_2.
package a9;

/**
 * Stand-in for Haze's RenderEffectBlurVisualEffect under its obfuscated name a9.f0_2: it holds
 * the node it serves (a) and the render effect made last (b), reused while the node is clean.
 */
public class f0_2 {
    public final n_2 a;
    public o1.l_2 b;

    public f0_2(n_2 node) {
        this.a = node;
    }
}
