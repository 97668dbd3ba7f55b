// Stand-in for Compose foundation's TextLayoutResultProxy under its obfuscated name app.task.f2_2:
// the same type as app.task.ViewportMapper, which does the work.
package app.task;

public class f2_2 extends ViewportMapper {
    public f2_2(e2.u_2 placements, r2.j0_2 layoutResult) {
        super(placements, layoutResult);
    }
}
