package ui;

import app.call2.NavIcon;

/** The app's icons by name: a NavIcon drawn as an Icon of its drawable. */
public final class IconViews {
    private IconViews() {
    }

    /** Icon(painterResource(icon.iconRes), contentDescription, modifier, tint). */
    public static void icon(NavIcon icon, String contentDescription, h1.p_2 modifier, long tint, r0.e0_2 composer, int changed) {
        Object painter = o0.Icons.painter(icon.iconRes, composer);
        app.ui.widget.IconWidgets.icon(painter, contentDescription, modifier, tint, composer, changed);
    }
}
