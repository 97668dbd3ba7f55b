// Stand-in for Compose's EnterTransition (EnterTransitionImpl) under its obfuscated name l.q0_2.
package l;

/** Stand-in for Compose's EnterTransition (EnterTransitionImpl) under its obfuscated name l.q0_2. */
public class q0_2 {
    public final g1_2 data;

    public q0_2(g1_2 data) {
        this.data = data;
    }

    /** plus(enter). */
    public q0_2 a(q0_2 other) {
        return new q0_2(data.plus(other.data));
    }
}
