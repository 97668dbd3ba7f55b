// Stand-in for Material3's CircularProgressIndicator under the renamed holder app.ui.widget.DividerKt (both names are the indicator of o0.f2_2.a).
package app.ui.widget;

/**
 * Stand-in for Material3's CircularProgressIndicator under the renamed holder
 * app.ui.widget.DividerKt (both names are the indicator of o0.f2_2.a).
 */
public final class DividerKt {
    private DividerKt() {
    }

    public static void render(h1.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            app.ui.Composer composer, int changed, int defaults) {
        o0.f2_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void show(h1.p_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            app.ui.Composer composer, int changed, int defaults) {
        o0.f2_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
