// Stand-in for Material3's Icon under the renamed holder app.ui.widget.IconWidgets.
package app.ui.widget;

/** Stand-in for Material3's Icon under the renamed holder app.ui.widget.IconWidgets. */
public final class IconWidgets {
    private IconWidgets() {
    }

    /** Icon(painter, contentDescription, modifier, tint, composer, changed): an Icon leaf. */
    public static void icon(Object painter, String contentDescription, h1.p_2 modifier, long tint,
            app.ui.Composer composer, int changed) {
        o0.Icons.leaf(painter, contentDescription, modifier);
    }
}
