// Stand-in for Compose's PaddingKt under the renamed holder layout.Paddings.
package layout;

/** Stand-in for Compose's PaddingKt under the renamed holder layout.Paddings. */
public final class Paddings {
    private Paddings() {
    }

    /** padding(paddingValues). */
    public static modifiers.Modifier padding(h1.p_2 modifier, u.v0_2 paddingValues) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }

    /** padding(horizontal, vertical). */
    public static modifiers.Modifier paddingSymmetric(h1.p_2 modifier, float horizontal, float vertical) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
