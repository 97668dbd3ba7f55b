// Stand-in for Compose's AnimatedVisibility under the renamed holder app.anim.VisibilityAnimations (as l.z_2.c).
package app.anim;

/** Stand-in for Compose's AnimatedVisibility under the renamed holder app.anim.VisibilityAnimations (as l.z_2.c). */
public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed). */
    public static void animatedVisibility(boolean visible, h1.p_2 modifier, l.q0_2 enter, l.r0_2 exit, String label,
            Object content, app.ui.Composer composer, int changed) {
        l.z_2.c(visible, modifier, enter, exit, label, content, composer, changed);
    }
}
