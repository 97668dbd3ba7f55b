// Stand-in for Compose's fadeIn under the renamed holder app.anim.EnterTransitions.
package app.anim;

/** Stand-in for Compose's fadeIn under the renamed holder app.anim.EnterTransitions. */
public final class EnterTransitions {
    private EnterTransitions() {
    }

    /** fadeIn$default(animationSpec, mask). */
    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return new EnterTransition(l.l0_2.a(animationSpec, mask).data);
    }
}
