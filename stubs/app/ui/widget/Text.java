// Stand-in for Material3's Text under the renamed holder app.ui.widget.Text: every name is Text(text, modifier, color, fontSize, fontWeight, letterSpacing,...
package app.ui.widget;

/**
 * Stand-in for Material3's Text under the renamed holder app.ui.widget.Text: every name is
 * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight,
 * overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults), a Text leaf.
 */
public final class Text {
    private Text() {
    }

    public static void Text(String text, h1.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            r2.m0_2 style, app.ui.Composer composer, int changed, int changed1, int defaults) {
        o0.t3_2.text(text, modifier);
    }

    public static void render(String text, h1.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            r2.m0_2 style, app.ui.Composer composer, int changed, int changed1, int defaults) {
        o0.t3_2.text(text, modifier);
    }

    public static void show(String text, h1.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            r2.m0_2 style, app.ui.Composer composer, int changed, int changed1, int defaults) {
        o0.t3_2.text(text, modifier);
    }

    public static void text(String text, h1.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            r2.m0_2 style, app.ui.Composer composer, int changed, int changed1, int defaults) {
        o0.t3_2.text(text, modifier);
    }

    public static void draw(String text, h1.p_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            r2.m0_2 style, app.ui.Composer composer, int changed, int changed1, int defaults) {
        o0.t3_2.text(text, modifier);
    }
}
