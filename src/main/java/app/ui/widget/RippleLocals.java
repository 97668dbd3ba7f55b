/*
 * Exposes one shared RippleTheme built from the default ripple style.
 */
package app.ui.widget;

import app.ui.RippleTheme;

public abstract class RippleLocals {

    public static final RippleTheme localRippleTheme =
        new RippleTheme(DefaultRippleStyle.Default);

}
