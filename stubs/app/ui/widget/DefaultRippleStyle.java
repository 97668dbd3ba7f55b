// Stand-in for Material's default ripple theme object under the name app.ui.widget.DefaultRippleStyle,
// the style RippleLocals gives its RippleTheme (nothing is drawn).
package app.ui.widget;

public final class DefaultRippleStyle {
    public static final DefaultRippleStyle Default = new DefaultRippleStyle();

    private DefaultRippleStyle() {
    }
}
