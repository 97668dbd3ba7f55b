// Stand-in for Compose's ExitTransition (ExitTransitionImpl) under its obfuscated name l.r0_2.
package l;

/** Stand-in for Compose's ExitTransition (ExitTransitionImpl) under its obfuscated name l.r0_2. */
public class r0_2 {
    public final g1_2 data;

    public r0_2(g1_2 data) {
        this.data = data;
    }

    /** plus(exit). */
    public r0_2 a(r0_2 other) {
        return new r0_2(data.plus(other.data));
    }
}
