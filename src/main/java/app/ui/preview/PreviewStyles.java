/*
 * Holds two shared static s_2 styles, each built from its own ProviderFactory created with the
 * argument 18.
 */
package app.ui.preview;

import app.draw.ProviderFactory;

import app.ui.s_2;

public abstract class PreviewStyles {
    public static final s_2 primaryStyle = new s_2(new ProviderFactory(18));
    public static final s_2 secondaryStyle = new s_2(new ProviderFactory(18));
}
