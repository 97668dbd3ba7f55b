// Stand-in for Material3's clickable Surface under the renamed holder app.ui.widget.Button (button(onClick, modifier, enabled, shape, color, contentColor,...
package app.ui.widget;

/**
 * Stand-in for Material3's clickable Surface under the renamed holder app.ui.widget.Button
 * (button(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
 * interactionSource, content, composer, changed, defaults), as o0.f3_2.b).
 */
public final class Button {
    private Button() {
    }

    public static void button(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, Object content,
            app.ui.Composer composer, int changed, int defaults) {
        o0.f3_2.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource,
                content, composer, changed, defaults);
    }
}
