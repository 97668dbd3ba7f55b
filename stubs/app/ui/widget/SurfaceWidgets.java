// Stand-in for Material3's Surface under the renamed holder app.ui.widget.SurfaceWidgets (as o0.f3_2).
package app.ui.widget;

/** Stand-in for Material3's Surface under the renamed holder app.ui.widget.SurfaceWidgets (as o0.f3_2). */
public final class SurfaceWidgets {
    private SurfaceWidgets() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, ...). */
    public static void surface(h1.p_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, app.ui.Composer composer, int changed, int defaults) {
        o0.f3_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, ...). */
    public static void clickableSurface(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, Object content,
            app.ui.Composer composer, int changed, int defaults) {
        o0.f3_2.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource,
                content, composer, changed, defaults);
    }
}
