// Stand-in for Compose foundation's cursor LaunchedEffect block (snapToVisibleAndAnimate) under its obfuscated name a9.u_2.
package a9;

/**
 * Stand-in for the LaunchedEffect block of Compose foundation's text cursor under its obfuscated
 * name a9.u_2: it would snap the cursor visible and start its blink. The cursor does not blink
 * here, so it shows the cursor and ends.
 */
public class u_2 implements q9.p_2 {
    public final k0.g_2 state;
    public final int kind;

    public u_2(k0.g_2 state, Object continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        this.state.cursorAlpha = 1.0F;
        return c9.a0_2.a;
    }
}
