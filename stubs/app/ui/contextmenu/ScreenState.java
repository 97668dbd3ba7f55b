// Stand-in for Compose foundation's ContextMenuItem composable under the name
// app.ui.contextmenu.ScreenState (render), which ContentLambda calls: a button with its label.
package app.ui.contextmenu;

public final class ScreenState {
    private ScreenState() {
    }

    /** ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick, composer, changed). */
    public static void render(String label, boolean enabled, ContextMenuColors colors, Object modifier,
            Object leadingIcon, Object onClick, app.ui.Composer composer, int changed) {
        p.c_2.a.k(label, enabled, colors, leadingIcon, onClick, composer, changed);
    }
}
