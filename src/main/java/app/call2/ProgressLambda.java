package app.call2;

/** The restart lambda of ProductComponents.ProgressSpinner (kind 0): runs it again with the same argument. */
public final class ProgressLambda implements q9.p_2 {
    public final boolean active;
    public final int changed;
    public final int kind;

    public ProgressLambda(boolean active, int changed, int kind) {
        this.active = active;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        ProductComponents.ProgressSpinner(this.active, (app.ui.Composer) composer, r0.p_2.B(this.changed | 1));
        return c9.a0_2.a;
    }
}
