// Stand-in for Compose's onGloballyPositioned under the renamed holder measure.LayoutModifiers (as e2.x_2.m).
package measure;

/** Stand-in for Compose's onGloballyPositioned under the renamed holder measure.LayoutModifiers (as e2.x_2.m). */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static modifiers.Modifier onGloballyPositioned(h1.p_2 modifier, Object onPositioned) {
        return modifiers.ModifierChainKt.wrap(modifier);
    }
}
