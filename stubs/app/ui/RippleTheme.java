package app.ui;

/**
 * Stand-in for Material3's LocalRippleConfiguration local (a compositionLocalOf, Compose's
 * DynamicProvidableCompositionLocal) under the name app.ui.RippleTheme: its default is what its
 * factory (app.ui.widget.DefaultRippleStyle.Default) makes. Nothing is drawn here.
 */
public class RippleTheme extends h2_2 {
    public RippleTheme(Object defaultFactory) {
        super(defaultFactory);
    }
}
