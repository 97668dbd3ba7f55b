// Stand-in for Material3's ColorSchemeKt under its obfuscated name o0.a0_2.
package o0;

/** Stand-in for Material3's ColorSchemeKt under its obfuscated name o0.a0_2. */
public final class a0_2 {
    /** LocalColorScheme (a ComposableLocalKey, the lowest local name, so it passes them all): its default is the one scheme object every name of ColorScheme accepts. */
    public static final app.ui.ComposableLocalKey a = (app.ui.ComposableLocalKey) new app.ui.ComposableLocalKey(null).withDefault(new app.ui.widget.ColorScheme());

    private a0_2() {
    }
}
