// Stand-in for a lambda class that R8 merged under the obfuscated name b0.a0_2.
package b0;

/**
 * Stand-in for a lambda class that R8 merged under the obfuscated name b0.a0_2. The kind the app
 * makes (25: the second button of the settings card) opens what its state holder shows, by
 * setting it to true.
 */
public class a0_2 implements q9.a_2 {
    public final r0.u0_2 state;
    public final int kind;

    public a0_2(r0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
