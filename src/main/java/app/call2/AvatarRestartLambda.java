/*
 * Stores the arguments of one ProductComponents.InitialAvatar call so that f can run it again with
 * whichever composer it is given. The constructor sets every field once, and only f reads them.
 */
package app.call2;

import app.ui.modifier.Modifier;

/** The restart lambda of ProductComponents.InitialAvatar: runs it again with the same arguments. */
public final class AvatarRestartLambda implements q9.p_2 {
    public final String name;
    public final Modifier modifier;
    public final boolean large;
    public final int changed;
    public final int defaults;

    public AvatarRestartLambda(String name, Modifier modifier, boolean large, int changed, int defaults) {
        this.name = name;
        this.modifier = modifier;
        this.large = large;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The stored changed flags go through r0.p_2.B with their lowest bit set. The changedFlags
        // argument that f receives is never read.
        ProductComponents.InitialAvatar(this.name, this.modifier, this.large, (app.ui.Composer) composer,
                r0.p_2.B(this.changed | 1), this.defaults);
        return c9.a0_2.a;
    }
}
