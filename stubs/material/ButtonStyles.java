// Stand-in for Material3's ButtonDefaults under the renamed holder material.ButtonStyles.
package material;

/** Stand-in for Material3's ButtonDefaults under the renamed holder material.ButtonStyles. */
public final class ButtonStyles {
    /** ButtonDefaults.ContentPadding (24 horizontal, 8 vertical). */
    public static final layout.PaddingValues CONTENT_PADDING = new layout.PaddingValues(24f, 8f, 24f, 8f);

    private ButtonStyles() {
    }

    /** ButtonDefaults.buttonColors() of a scheme. */
    public static ButtonColors defaultColors(app.ui.widget.ColorScheme scheme) {
        return new ButtonColors(scheme.primary, scheme.onPrimary, o1.t_2.b(0.12f, scheme.onSurface),
                o1.t_2.b(0.38f, scheme.onSurface));
    }
}
