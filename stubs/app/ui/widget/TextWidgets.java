// Stand-in for Material3's Text under the renamed holder app.ui.widget.TextWidgets.
package app.ui.widget;

/** Stand-in for Material3's Text under the renamed holder app.ui.widget.TextWidgets. */
public final class TextWidgets {
    private TextWidgets() {
    }

    public static void text(String text, h1.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            r2.m0_2 style, app.ui.Composer composer, int changed, int changed1, int defaults) {
        o0.t3_2.text(text, modifier);
    }
}
