// Stand-in for Compose's TransitionData (fade, slide, changeSize, scale, hold, effects) under its obfuscated name l.g1_2.
package l;

/**
 * Stand-in for Compose's TransitionData (fade, slide, changeSize, scale, hold, effects) under its
 * obfuscated name l.g1_2.
 */
public class g1_2 {
    public final Object a;
    public final Object b;
    public final d0_2 c;
    public final Object d;
    public final boolean e;

    public g1_2(Object fade, Object slide, d0_2 changeSize, Object scale, Object effects, int mask) {
        this.a = fade;
        this.b = slide;
        this.c = changeSize;
        this.d = scale;
        this.e = false;
    }

    /** The data of two transitions together: the first's parts win. */
    g1_2 plus(g1_2 other) {
        return new g1_2(a != null ? a : other.a, b != null ? b : other.b, c != null ? c : other.c,
                d != null ? d : other.d, null, 0);
    }
}
