// Stand-in for Material3's Button, TextButton and OutlinedButton under the renamed holder material.Buttons.
package material;

/** Stand-in for Material3's Button, TextButton and OutlinedButton under the renamed holder material.Buttons. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content, composer, changed, defaults).
     */
    public static void button(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            app.ui.Composer composer, int changed, int defaults) {
        o0.h2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content, ...). */
    public static void outlinedButton(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, app.ui.Composer composer, int changed, int defaults) {
        o0.h2_2.e(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed,
                defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, ...). */
    public static void textButton(Object onClick, h1.p_2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, app.ui.Composer composer, int changed, int defaults) {
        o0.h2_2.g(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }
}
