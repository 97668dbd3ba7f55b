// Stand-in for Compose foundation's SelectionContainerKt under its obfuscated name m0.e1_2.
package m0;

/** Stand-in for Compose foundation's SelectionContainerKt under its obfuscated name m0.e1_2. */
public final class e1_2 {
    private e1_2() {
    }

    /**
     * selectionGestureInput(scope, textDragObserver, mouseSelectionObserver), continuation given
     * explicitly. No pointer events arrive in the plain renderer, so there is no gesture to hand to
     * the observers: it returns at once.
     */
    public static Object n(Object scope, Object textDragObserver, Object mouseSelectionObserver, g9.c_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** SelectionContainer(modifier, content, composer, changed): selection is not modelled, the content shows. */
    public static void b(h1.p_2 modifier, Object content, app.ui.Composer composer, int changed) {
        o0.Slots.box(modifier, () -> o0.Slots.content(content, null, composer));
    }

    /** CoreTextFieldRootBox(modifier, content, composer, changed): the content in a box. */
    public static void f(h1.p_2 modifier, Object content, app.ui.Composer composer, int changed) {
        o0.Slots.box(modifier, () -> o0.Slots.content(content, null, composer));
    }
}
