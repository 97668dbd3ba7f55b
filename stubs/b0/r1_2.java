// Stand-in for a lambda class that R8 merged under the obfuscated name b0.r1_2.
package b0;

/**
 * Stand-in for a lambda class that R8 merged under the obfuscated name b0.r1_2. The kinds the app
 * makes (19, 20, 21: the change-password fields) write the typed text into their state.
 */
public class r1_2 implements q9.l_2 {
    public final r0.u0_2 state;
    public final int kind;

    public r1_2(r0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
