// Stand-in for Compose foundation's CoreTextField inner layout lambda under the obfuscated name
// app.task.r_2 (the text layout and its selection handles, as app.task.ContentLambda variant 0 has
// them). The plain tree shows a field's value through the BasicTextField stand-in, so this
// composes nothing of its own.
package app.task;

public final class r_2 implements q9.p_2 {
    public final m0.w1_2 manager;
    public final a1_2 state;
    public final boolean enabled;
    public final q9.l_2 onTextLayout;
    public final w2.w_2 value;
    public final w2.p_2 offsetMapping;
    public final d3.c_2 density;
    public final int maxLines;

    public r_2(m0.w1_2 manager, a1_2 state, boolean enabled, q9.l_2 onTextLayout, w2.w_2 value, w2.p_2 offsetMapping,
            d3.c_2 density, int maxLines) {
        this.manager = manager;
        this.state = state;
        this.enabled = enabled;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.maxLines = maxLines;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return c9.a0_2.a;
    }
}
