/*
 * Invokes the stored callback with null when selector is 0 and with PermissionType.Contacts for
 * any other selector, then returns c9.a0_2.a.
 */
package app.call2;

import ui.PermissionType;

public final class ClickAction implements q9.a_2 {
    public final int selector;
    public final q9.l_2 callback;

    public ClickAction(q9.l_2 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (this.selector) {
            case 0: {
                this.callback.h(null);
                break;
            }
            default: {
                this.callback.h(PermissionType.Contacts);
                break;
            }
        }
        return c9.a0_2.a;
    }
}
