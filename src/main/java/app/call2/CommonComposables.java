package app.call2;

/**
 * Small composables the first commit's screen lambdas share (SectionContentLambda2 calls them):
 * an icon of the app's set and a progress mark.
 */
public final class CommonComposables {
    private CommonComposables() {
    }

    /** An icon of the app's set (NavIcon) with its description, tinted. */
    public static void NavIconImage(NavIcon icon, String description, h1.p_2 modifier, long tint, app.ui.Composer composer,
            int changed) {
        app.ui.widget.IconWidgets.icon(o0.Icons.painter(icon.iconRes, composer), description, modifier, tint, composer, 0);
    }

    /** A small progress indicator while active; nothing otherwise. */
    public static void ProgressSpinner(boolean active, app.ui.Composer composer, int changed) {
        if (active) {
            o0.f2_2.a(u.f1_2.i(h1.m_2.a, 18), 0L, 2, 0L, 0, 0.0F, composer, 0, 58);
        }
    }
}
