// Stand-in for Compose foundation's SelectionContainerKt under its obfuscated name m0.e1_2.
package m0;

/** Stand-in for Compose foundation's SelectionContainerKt under its obfuscated name m0.e1_2. */
public final class e1_2 {
    private e1_2() {
    }

    /** SelectionContainer(modifier, content, composer, changed): selection is not modelled, the content shows. */
    public static void b(h1.p_2 modifier, Object content, app.ui.Composer composer, int changed) {
        o0.Slots.box(modifier, () -> o0.Slots.content(content, null, composer));
    }
}
