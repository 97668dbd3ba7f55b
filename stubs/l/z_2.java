// Stand-in for Compose's AnimatedVisibilityKt under its obfuscated name l.z_2.
package l;

/** Stand-in for Compose's AnimatedVisibilityKt under its obfuscated name l.z_2. */
public final class z_2 {
    private z_2() {
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed): no
     * animation, the content is there exactly while visible.
     */
    public static void c(boolean visible, h1.p_2 modifier, q0_2 enter, r0_2 exit, String label, Object content,
            app.ui.Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            o0.Slots.box(modifier, () -> o0.Slots.content(content, a0_2.INSTANCE, composer));
        }
        composer.endReplaceGroup();
    }
}
