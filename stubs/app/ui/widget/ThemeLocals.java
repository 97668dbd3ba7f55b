// Stand-in for Material3's LocalColorScheme under the renamed holder app.ui.widget.ThemeLocals: every field is the one color-scheme local of o0.a0_2.a.
package app.ui.widget;

import app.ui.ComposableLocalKey;

/**
 * Stand-in for Material3's LocalColorScheme under the renamed holder app.ui.widget.ThemeLocals:
 * every field is the one color-scheme local of o0.a0_2.a.
 */
public final class ThemeLocals {
    public static final ComposableLocalKey colorScheme = o0.a0_2.a;
    public static final ComposableLocalKey LocalColorScheme = o0.a0_2.a;
    public static final ComposableLocalKey LOCAL = o0.a0_2.a;
    public static final ComposableLocalKey COLOR_SCHEME = o0.a0_2.a;
    public static final ComposableLocalKey LOCAL_COLORS = o0.a0_2.a;

    private ThemeLocals() {
    }
}
