package a3;

/**
 * Decoration boxes of the app's text fields, composable lambdas (innerTextField, composer,
 * changed). Kind 7 is ProductComponents.ActionCard's: the card's title over its subtitle, then the
 * field itself.
 */
public final class a_2 implements q9.q_2 {
    public final int kind;
    public final String title;
    public final String subtitle;

    public a_2(int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object e(Object innerTextField, Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        o0.Slots.container("Column", h1.m_2.a, () -> {
            o0.t3_2.b(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            if (this.subtitle != null && !this.subtitle.isEmpty()) {
                o0.t3_2.b(this.subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            }
            o0.Slots.content(innerTextField, null, c);
        });
        return c9.a0_2.a;
    }
}
