// Stand-in for Compose foundation's TextLayoutResultProxy under its obfuscated name b0.f2_2: the
// same type as app.task.f2_2 and app.task.ViewportMapper; a is its text layout result.
package b0;

public class f2_2 extends app.task.f2_2 {
    /** value: the text layout result. */
    public final r2.j0_2 a;

    public f2_2(e2.u_2 placements, r2.j0_2 layoutResult) {
        super(placements, layoutResult);
        this.a = layoutResult;
    }
}
