package g2;

/**
 * Stand-in for Compose UI's LayoutNodeDrawScope (a ContentDrawScope) under the obfuscated name
 * g2.k0_2: what draw modifiers get. Nothing is drawn in the plain tree: a() (drawContent) does
 * nothing, the size is zero and the density 1.
 */
public class k0_2 implements q1.d_2 {
    /** The draw context. */
    public q1.b_2 d;

    /** drawContent(). */
    public void a() {
    }

    /** size(): zero. */
    @Override
    public long e() {
        return 0L;
    }

    @Override
    public float getDensity() {
        return 1f;
    }
}
