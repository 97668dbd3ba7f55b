// Stand-in for Material3's TypographyKt under the obfuscated name app.ui.widget.h4_2 (as o0.h4_2).
package app.ui.widget;

/** Stand-in for Material3's TypographyKt under the obfuscated name app.ui.widget.h4_2 (as o0.h4_2). */
public final class h4_2 {
    /** LocalTypography, the same local as o0.h4_2.a. */
    public static final app.ui.ComposableLocalKey a = o0.h4_2.a;

    private h4_2() {
    }
}
