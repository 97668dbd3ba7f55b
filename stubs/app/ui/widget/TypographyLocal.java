// Stand-in for Material3's LocalTypography under the renamed holder app.ui.widget.TypographyLocal: every field is the one typography local of o0.h4_2.a.
package app.ui.widget;

import app.ui.ComposableLocalKey;

/**
 * Stand-in for Material3's LocalTypography under the renamed holder app.ui.widget.TypographyLocal:
 * every field is the one typography local of o0.h4_2.a.
 */
public final class TypographyLocal {
    public static final ComposableLocalKey LocalTypography = o0.h4_2.a;
    public static final ComposableLocalKey local = o0.h4_2.a;
    public static final ComposableLocalKey typography = o0.h4_2.a;
    public static final ComposableLocalKey LOCAL = o0.h4_2.a;
    public static final ComposableLocalKey LOCAL_TYPOGRAPHY = o0.h4_2.a;
    public static final ComposableLocalKey TYPOGRAPHY = o0.h4_2.a;

    private TypographyLocal() {
    }
}
