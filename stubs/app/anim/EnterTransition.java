// Stand-in for Compose's EnterTransition under the renamed name app.anim.EnterTransition (an l.q0_2).
package app.anim;

/** Stand-in for Compose's EnterTransition under the renamed name app.anim.EnterTransition (an l.q0_2). */
public class EnterTransition extends l.q0_2 {
    public EnterTransition(l.g1_2 data) {
        super(data);
    }

    /** plus(enter). */
    public EnterTransition plus(l.q0_2 other) {
        return new EnterTransition(a(other).data);
    }
}
