/*
 * When run, wraps PasswordUpdateContent in an o0.f3_2.a call whose modifier comes from
 * ProductComponents.cardBackground. The composer arrives as the second argument and the changed
 * flags as the third; the first argument is not read.
 */
package app.call2;

import widgets.EffectState;

/**
 * Card around the status row. The three state holders are handed unchanged to StatusRowAction
 * (PasswordUpdateContent).
 */
public final class StatusRow implements q9.q_2 {
    public final EffectState scope;
    public final ChangePasswordState state;
    public final m1.l_2 theme;
    public final q9.a_2 onClick;
    public final r0.u0_2 progressState;
    public final r0.u0_2 highlightState;
    public final r0.u0_2 dismissState;

    public StatusRow(EffectState effectState, ChangePasswordState changePasswordState, m1.l_2 model, q9.a_2 function0, r0.u0_2 mutableState, r0.u0_2 mutableState2, r0.u0_2 mutableState3) {
        this.scope = effectState;
        this.state = changePasswordState;
        this.theme = model;
        this.onClick = function0;
        this.progressState = mutableState;
        this.highlightState = mutableState2;
        this.dismissState = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r0.e0_2 $composer = (r0.e0_2) obj2;
        int $changed = (Integer) obj3;
        // The body runs only when $composer.S allows it. Its second argument is false exactly when
        // $changed & 17 equals 16: $changed 16 gives false, while 0 or 17 give true. Otherwise
        // $composer.V runs.
        if ($composer.S($changed & 1, ($changed & 17) != 16)) {
            app.ui.modifier.Modifier modifier$iv$iv = u.f1_2.n(u.f1_2.c(h1.m_2.a, 1.0F), 0.0F, 480, 1);
            // This one radius builds both the shape given to cardBackground and the shape given to
            // o0.f3_2.a, so both change together.
            float cornerRadius = 34;
            app.ui.shape.CornerShape contentShape = a0.e_2.a(cornerRadius);
            o0.f3_2.a(ProductComponents.cardBackground(modifier$iv$iv, this.scope, contentShape, true, null, $composer, 8), a0.e_2.a(cornerRadius), o1.t_2.f,
                    ((o0.y_2) $composer.j(o0.a0_2.a)).q, 0.0F, 0.0F, null,
                    b1.o_2.d(-978965094, new PasswordUpdateContent(this.state, this.theme, this.onClick, this.progressState, this.highlightState, this.dismissState), $composer),
                    $composer, 12583296, 112);
        } else {
            $composer.V();
        }
        return c9.a0_2.a;
    }
}
