// Stand-in for a lambda class that R8 merged under the obfuscated name b0.y_2.
package b0;

/**
 * Stand-in for a lambda class that R8 merged under the obfuscated name b0.y_2. The kind the app
 * makes (5: the sign-in password field's Done action) clears the focus and submits the two
 * fields' values, as the sign-in button does.
 */
public class y_2 implements q9.l_2 {
    public final m1.l_2 focus;
    public final q9.p_2 onSubmit;
    public final r0.u0_2 first;
    public final r0.u0_2 second;
    public final int kind;

    public y_2(m1.l_2 focus, q9.p_2 onSubmit, r0.u0_2 first, r0.u0_2 second, int kind) {
        this.focus = focus;
        this.onSubmit = onSubmit;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object h(Object keyboardActionScope) {
        if (focus != null) {
            m1.l_2.a(focus);
        }
        onSubmit.f(first.getValue(), second.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
