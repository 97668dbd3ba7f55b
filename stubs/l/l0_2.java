// Stand-in for Compose's EnterExitTransitionKt (fadeIn, fadeOut) under its obfuscated name l.l0_2.
package l;

/** Stand-in for Compose's EnterExitTransitionKt (fadeIn, fadeOut) under its obfuscated name l.l0_2. */
public final class l0_2 {
    private l0_2() {
    }

    /** fadeIn$default(animationSpec, mask). */
    public static q0_2 a(Object animationSpec, int mask) {
        return new q0_2(new g1_2("fadeIn", null, null, null, null, 0));
    }

    /** fadeOut$default(animationSpec, mask). */
    public static r0_2 b(Object animationSpec, int mask) {
        return new r0_2(new g1_2("fadeOut", null, null, null, null, 0));
    }
}
