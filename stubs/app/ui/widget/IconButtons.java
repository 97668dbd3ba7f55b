// Stand-in for Material3's IconButton under the renamed name app.ui.widget.IconButtons: a button
// node (o0.h2_2.button) holding the content.
package app.ui.widget;

public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults). */
    public static void iconButton(Object onClick, h1.p_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, app.ui.Composer composer, int changed, int defaults) {
        o0.h2_2.button(onClick, modifier, o0.Slots.isDefault(defaults, 2) || enabled, content, null, composer);
    }
}
