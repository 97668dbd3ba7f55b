// Stand-in for Compose UI's OnGloballyPositionedModifierKt under its obfuscated name e2.x_2.
package e2;

/** Stand-in for Compose UI's OnGloballyPositionedModifierKt under its obfuscated name e2.x_2. */
public final class x_2 {
    private x_2() {
    }

    /** onGloballyPositioned(modifier, onPositioned): nothing is laid out, so it is never called. */
    public static app.ui.modifier.Modifier m(h1.p_2 modifier, Object onPositioned) {
        return o0.Slots.mod(modifier);
    }
}
