package app.ui;

/** Stand-in for Material's RippleTheme under the name app.ui.RippleTheme: it only keeps its style (nothing is drawn). */
public class RippleTheme {
    public final Object style;

    public RippleTheme(Object style) {
        this.style = style;
    }
}
