// Stand-in for MaterialTheme's colorScheme and typography getters under the renamed name app.ui.widget.Theme.
package app.ui.widget;

/** Stand-in for MaterialTheme's colorScheme and typography getters under the renamed name app.ui.widget.Theme. */
public final class Theme {
    private Theme() {
    }

    /** MaterialTheme.colorScheme. */
    public static ColorScheme colors(app.ui.Composer composer) {
        return (ColorScheme) composer.consume(o0.a0_2.a);
    }

    /** MaterialTheme.typography. */
    public static Typography typography(app.ui.Composer composer) {
        return (Typography) composer.consume(o0.h4_2.a);
    }
}
