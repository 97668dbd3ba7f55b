package app.task;

import app.call2.ProductComponents;
import app.ui.modifier.Modifier;

/**
 * Restart lambdas of composables that take only a modifier (and its defaults). Kind 1 is
 * ProductComponents.GradientBackground: it runs it again with the same arguments.
 */
public final class ModifierRestartLambda implements q9.p_2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ModifierRestartLambda(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        ProductComponents.GradientBackground(this.modifier, (app.ui.Composer) composer, r0.p_2.B(this.changed | 1),
                this.defaults);
        return c9.a0_2.a;
    }
}
