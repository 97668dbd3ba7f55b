package app.call2;

/**
 * The buttons of ProductComponents.ConfirmDeleteDialog, composable lambdas (composer, changed):
 * kind 0 the confirming 删除, kind 1 the dismissing 取消; each runs its action when clicked.
 */
public final class ButtonLambda implements q9.p_2 {
    public final int kind;
    public final Object onClick;

    public ButtonLambda(int kind, Object onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        String label = this.kind == 0 ? "删除" : "取消";
        o0.h2_2.b(this.onClick, null, true, null, null, null, null, null, null,
                ChatComposables.text(this.kind == 0 ? -307748787 : 1791989643, label), c, 0, 0);
        return c9.a0_2.a;
    }
}
