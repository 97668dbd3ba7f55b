package app.call2;

/**
 * The password change screen's two slots, like TitleLabel on the sign-in screen: kind 0 the
 * message of the last attempt (the rules' refusal or the server's), kind 1 the submit button's
 * label, a progress indicator while the change runs.
 */
public final class ToolbarContent2 implements q9.q_2 {
    public final ChangePasswordState state;
    public final int kind;

    public ToolbarContent2(ChangePasswordState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scopeObject, Object composerObject, Object changed) {
        r0.e0_2 composer = (r0.e0_2) composerObject;
        if (this.kind == 0) {
            String message = this.state.message;
            o0.t3_2.b(message == null ? "" : message, u.b_2.t(h1.m_2.a, 0.0F, 12, 0.0F, 0.0F, 13),
                    ((o0.y_2) composer.j(o0.a0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((o0.g4_2) composer.j(o0.h4_2.a)).k, composer, 48, 0, 131064);
            return c9.a0_2.a;
        }
        int flags = (Integer) changed;
        if (composer.S(flags & 1, (flags & 17) != 16)) {
            if (this.state.busy) {
                composer.a0(-1040316811);
                o0.f2_2.a(u.f1_2.i(h1.m_2.a, 20), ((o0.y_2) composer.j(o0.a0_2.a)).b, 2, 0L, 0, 0.0F, composer, 390, 56);
            } else {
                composer.a0(-1040037907);
                o0.t3_2.b("更新密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}
