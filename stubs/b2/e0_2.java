// Stand-in for a Compose UI lambda class of several kinds under its obfuscated name b2.e0_2.
package b2;

/**
 * Stand-in for a Compose UI lambda class of several kinds (one captured value) under its
 * obfuscated name b2.e0_2. Kind 19 is a cached draw step (CacheDrawScope.onDrawBehind's block): it
 * hands the draw scope on to the captured draw action. No other kind is made by the code.
 */
public final class e0_2 implements q9.l_2 {
    public final int kind;
    public final Object captured;

    public e0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object h(Object drawScope) {
        ((q9.l_2) captured).h(drawScope);
        return c9.a0_2.a;
    }
}
