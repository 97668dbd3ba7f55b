// Stand-in for Compose's SizeKt under the renamed holder layout.Sizes.
package layout;

/** Stand-in for Compose's SizeKt under the renamed holder layout.Sizes. */
public final class Sizes {
    private Sizes() {
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static modifiers.Modifier defaultMinSize(h1.p_2 modifier, float minWidth, float minHeight) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
