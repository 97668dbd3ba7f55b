// Stand-in for Compose foundation's TextFieldScrollerPosition under the obfuscated name
// app.task.b2_2 (the same type as app.task.LayoutState, which it extends, and b0.b2_2, which
// extends it): f is its orientation as a state, e the selection of the previous pass.
package app.task;

public class b2_2 extends LayoutState {
    /** The orientation (a q.c2_2), as a state. */
    public final r0.d1_2 f;
    /** previousSelection (a packed TextRange). */
    public long e;

    public b2_2(q.c2_2 orientation, float initialOffset) {
        super(orientation);
        offsetState.value = initialOffset;
        this.f = r0.p_2.s(orientation);
        this.e = r2.l0_2.b;
    }
}
