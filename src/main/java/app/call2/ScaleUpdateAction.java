/*
 * One-argument callback that passes the stored scale to both h and i of the o1.k0_2 argument. Both
 * switch branches do the same thing, so kind has no effect on the result.
 */
package app.call2;

import c9.Unit;
import q9.Function1;

public final class ScaleUpdateAction implements Function1 {
    public final int kind;
    public final float scale;

    public ScaleUpdateAction(float f, int kind) {
        this.kind = kind;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be an o1.k0_2, or the cast throws.
        o1.k0_2 toolingRoot = (o1.k0_2) obj;
        switch (kind) {
            case 0:
                float f = this.scale;
                toolingRoot.h(f);
                toolingRoot.i(f);
                break;
            default:
                float f2 = this.scale;
                toolingRoot.h(f2);
                toolingRoot.i(f2);
                break;
        }
        return Unit.INSTANCE;
    }
}
