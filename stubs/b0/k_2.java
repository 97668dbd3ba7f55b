// Stand-in for Compose foundation's BasicTextFieldKt under its obfuscated name b0.k_2.
package b0;

/** Stand-in for Compose foundation's BasicTextFieldKt under its obfuscated name b0.k_2. */
public final class k_2 {
    private k_2() {
    }

    /**
     * The innerTextField a decoration box gets (a composable (composer, changed) function under
     * its obfuscated name too): the field itself is the TextField leaf, so it shows nothing.
     */
    public static final q9.p_2 INNER_FIELD = (composer, changed) -> kotlin.Unit.INSTANCE;

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults): a
     * TextField leaf; its label is the text its decoration box shows (the placeholder).
     */
    public static void a(String value, Object onValueChange, h1.p_2 modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, app.ui.Composer composer, int changed, int changed1, int defaults) {
        String label = o0.Slots.textOf(decorationBox, INNER_FIELD, composer);
        o0.z1_2.field(value, onValueChange, modifier, o0.Slots.isDefault(defaults, 3) || enabled, label, composer);
    }
}
