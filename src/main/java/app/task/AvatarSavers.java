/*
 * Holds two shared s_2 instances, built from ProviderFactory(3) and from DefaultFactory.
 */
package app.task;

import app.draw.ProviderFactory;
import app.ui.s_2;

public abstract class AvatarSavers {
    public static final s_2 listSaver = new s_2(new ProviderFactory(3));
    public static final s_2 mapSaver = new s_2(DefaultFactory.INSTANCE);
}
