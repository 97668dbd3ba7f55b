// Stand-in for Material3's TypographyKt under its obfuscated name o0.h4_2.
package o0;

/** Stand-in for Material3's TypographyKt under its obfuscated name o0.h4_2. */
public final class h4_2 {
    /** LocalTypography (a ComposableLocalKey, so it passes every local name): its default is the one typography object every name of Typography accepts. */
    public static final app.ui.ComposableLocalKey a = (app.ui.ComposableLocalKey) new app.ui.ComposableLocalKey(null).withDefault(new app.ui.widget.Typography());

    private h4_2() {
    }
}
