// Stand-in for a lambda class that R8 merged under the obfuscated name b0.r1_2.
package b0;

/**
 * Stand-in for a lambda class that R8 merged under the obfuscated name b0.r1_2. The kinds the app
 * makes (19, 20, 21: the change-password fields) write the typed text into their state, as
 * app.task.r1_2 does.
 */
public class r1_2 extends app.task.r1_2 {
    public r1_2(r0.u0_2 state, int kind) {
        super(state, kind);
    }
}
