package r0;

/**
 * Stand-in for Compose's RecomposeScopeImpl under its obfuscated name r0.l1_2 (d is the restart
 * block, c() invalidate). The plain composer recomposes the whole content, so t() returns null
 * and invalidating asks the current composer to recompose.
 */
public class l1_2 extends app.ui.ScopeUpdate {
    public Object d;
    /** The owning composition, the current token, the tracked reads and derived states. */
    public o_2 a;
    public int e;
    public j.f0_2 f;
    public j.p0_2 g;

    /** invalidate(). */
    public void c() {
        app.ui.Composer composer = app.ui.Composer.current;
        if (composer != null) {
            composer.invalidate();
        }
    }
}
