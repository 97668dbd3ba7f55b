// Stand-in for a lambda class that R8 merged under the obfuscated name app.task.r1_2: each kind the code makes writes its argument into the state it holds (17...
package app.task;

/**
 * Stand-in for a lambda class that R8 merged under the obfuscated name app.task.r1_2: each kind
 * the code makes writes its argument into the state it holds (17 and 18: the sign-in fields' typed
 * text; 1 and 2: the layout coordinates an onGloballyPositioned callback reports, which never
 * happens on the plain tree).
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
