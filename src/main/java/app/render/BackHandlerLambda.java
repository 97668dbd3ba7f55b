package app.render;

/**
 * Lazy-list items that end a page with one action, (item scope, composer, changed). Kind 2 is the
 * account tab's last item: 退出登录, which signs out.
 */
public final class BackHandlerLambda implements q9.q_2 {
    public final int kind;
    public final q9.a_2 action;

    public BackHandlerLambda(int kind, q9.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        o0.h2_2.b(this.action, null, true, null, null, null, null, null, null,
                app.call2.ChatComposables.text(2068348598, "退出登录"), c, 0, 0);
        return c9.a0_2.a;
    }
}
