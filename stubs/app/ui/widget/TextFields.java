// Stand-in for Material3's OutlinedTextField under the renamed holder app.ui.widget.TextFields (as o0.z1_2.a).
package app.ui.widget;

/** Stand-in for Material3's OutlinedTextField under the renamed holder app.ui.widget.TextFields (as o0.z1_2.a). */
public final class TextFields {
    private TextFields() {
    }

    public static void outlined(String value, Object onValueChange, h1.p_2 modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            app.ui.Composer composer, int changed, int changed1, int defaults) {
        o0.z1_2.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed,
                changed1, defaults);
    }
}
