// Stand-in for Compose's FocusOwnerImpl under its obfuscated name m1.o_2: the focus manager a composition gives (LocalFocusManager), under every name the code...
package m1;

/**
 * Stand-in for Compose's FocusOwnerImpl under its obfuscated name m1.o_2: the focus manager a
 * composition gives (LocalFocusManager), under every name the code casts it to.
 */
public class o_2 implements l_2, model.ModelController {
    /** clearFocus(direction, force). */
    public boolean h(int focusDirection, boolean force) {
        return clear(focusDirection, force);
    }
}
