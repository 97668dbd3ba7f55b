// Stand-in for Compose foundation's ContextMenuUi (ContextMenuItem) under its obfuscated name p.c_2.
package p;

/** Stand-in for Compose foundation's context-menu composables under its obfuscated name p.c_2 (a is its instance). */
public class c_2 {
    public static final c_2 a = new c_2();

    /**
     * ContextMenuItem(label, enabled, colors, leadingIcon, onClick, composer, changed): a menu item
     * button with its label.
     */
    public void k(String label, Boolean enabled, d_2 colors, Object leadingIcon, Object onClick, app.ui.Composer composer,
            Integer changed) {
        b1.i_2 text = new b1.i_2(-1019584610, (q9.p_2) (c, changedFlags) -> {
            o0.t3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (app.ui.Composer) c, 0, 0, 131070);
            return c9.a0_2.a;
        }, false);
        o0.h2_2.b(onClick, null, enabled == null || enabled, null, null, null, null, null, null, text, composer, 0, 0);
    }
}
