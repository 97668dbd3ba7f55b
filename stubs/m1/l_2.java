// Stand-in for Compose's FocusManager under its obfuscated name m1.l_2 (model.Model is its other name).
package m1;

/**
 * Stand-in for Compose's FocusManager under its obfuscated name m1.l_2 (model.Model is its other
 * name). No focus is tracked here: clearing and moving focus do nothing.
 */
public interface l_2 extends model.Model {
    /** clearFocus$default(focusManager). */
    static void a(l_2 focusManager) {
        focusManager.clearFocus(false);
    }
}
