// Stand-in for Compose's AnimationModifierKt (animateContentSize) under its obfuscated name l.c0_2.
package l;

/** Stand-in for Compose's AnimationModifierKt (animateContentSize) under its obfuscated name l.c0_2. */
public final class c0_2 {
    private c0_2() {
    }

    /** animateContentSize(modifier, animationSpec): nothing animates, so the modifier stays. */
    public static app.ui.modifier.Modifier a(h1.p_2 modifier, Object animationSpec) {
        return o0.Slots.mod(modifier);
    }
}
