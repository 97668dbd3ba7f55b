/*
 * Handler whose h method casts its item to q1.d_2 and null-checks it with getClass before calling
 * a9.e_2.c on the target fixed at construction, then returns c9.a0_2.a; mode records which
 * constructor built it, 0 or 1.
 */
package app.draw;

public final class ActionHandler implements q9.l_2 {
    public final int mode;
    public final g2.k0_2 target;

    public ActionHandler(g2.k0_2 target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final Object h(Object item) {
        switch (this.mode) {
            case 0:
                q1.d_2 drawScope = (q1.d_2) item;
                drawScope.getClass();
                a9.e_2.c(this.target);
                return c9.a0_2.a;
            default:
                q1.d_2 drawScope2 = (q1.d_2) item;
                drawScope2.getClass();
                a9.e_2.c(this.target);
                return c9.a0_2.a;
        }
    }

    public ActionHandler(g2.k0_2 target, r1.b_2 variant) {
        this.mode = 1;
        this.target = target;
    }
}
