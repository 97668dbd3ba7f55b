package app.call2;

/**
 * The content of the SMS form's send button, a composable lambda (composer, changed): 发送中 while
 * the send runs, else the send icon labelled 发送 (enabled only for a usable number and text).
 */
public final class SendButtonLambda implements q9.p_2 {
    public final boolean busy;
    public final boolean enabled;

    public SendButtonLambda(boolean busy, boolean enabled) {
        this.busy = busy;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        if (this.busy) {
            o0.t3_2.b("发送中", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            ProductComponents.StatusLabel(NavIcon.Send, "发送", app.ui.modifier.ModifierCompanion.INSTANCE, 0L, c, 438);
        }
        return c9.a0_2.a;
    }
}
