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

    /**
     * A line of text of the call screen (its state: 来电, 通话中 ...), in the primary colour when
     * highlighted. Bit 0 of defaults leaves the modifier out, bit 1 the highlight (not
     * highlighted). Its restart is the first commit's LabelRestart.
     */
    public static void Label(String text, h1.p_2 modifier, boolean highlighted, r0.e0_2 composer, int changed, int defaults) {
        h1.p_2 shownModifier = (defaults & 1) != 0 || modifier == null ? h1.m_2.a : modifier;
        boolean isHighlighted = (defaults & 2) == 0 && highlighted;
        composer.b0(-1187318862);
        long color = isHighlighted ? ((o0.y_2) composer.j(o0.a0_2.a)).a : 0L;
        o0.t3_2.b(text, shownModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
        r0.l1_2 scope = (r0.l1_2) composer.t();
        if (scope != null) {
            scope.d = new LabelRestart(text, modifier, highlighted, changed, defaults);
        }
    }

    /** A small progress indicator while active; nothing otherwise. */
    public static void ProgressSpinner(boolean active, app.ui.Composer composer, int changed) {
        if (active) {
            o0.f2_2.a(u.f1_2.i(h1.m_2.a, 18), 0L, 2, 0L, 0, 0.0F, composer, 0, 58);
        }
    }
}
