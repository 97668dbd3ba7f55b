package app.lambdas;

/**
 * Lazy-list items about the signed-in account, (item scope, composer, changed). Kind 9 is the
 * account tab's profile header: the avatar, the display name, the user name and the role.
 */
public final class ConnectionLambda implements q9.q_2 {
    public final int kind;
    public final app.model.ConnectionInfo user;

    public ConnectionLambda(int kind, app.model.ConnectionInfo user) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        app.model.ConnectionInfo user = this.user;
        String name = user.displayName != null && !user.displayName.isEmpty() ? user.displayName : user.username;
        o0.Slots.container("Row", h1.m_2.a, () -> {
            app.call2.ProductComponents.InitialAvatar(name, app.ui.modifier.ModifierCompanion.INSTANCE, true, c, 0, 0);
            o0.Slots.container("Column", h1.m_2.a, () -> {
                o0.t3_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                o0.t3_2.b("@" + user.username, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                if (user.role != null && !user.role.isEmpty()) {
                    o0.t3_2.b("admin".equals(user.role) ? "管理员" : "用户", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                }
            });
        });
        return c9.a0_2.a;
    }
}
