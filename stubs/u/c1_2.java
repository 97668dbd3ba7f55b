// Stand-in for Compose's RowMeasurePolicy under its obfuscated name u.c1_2: names a Row.
package u;

import java.util.List;

/** Stand-in for Compose's RowMeasurePolicy under its obfuscated name u.c1_2: names a Row. */
public class c1_2 implements e2.p0_2 {
    public final r_2 a;
    public final h1.f_2 b;

    public c1_2(r_2 arrangement, h1.f_2 verticalAlignment) {
        this.a = arrangement;
        this.b = verticalAlignment;
    }

    @Override
    public e2.q0_2 a(e2.r0_2 scope, List list, long constraints) {
        return null;
    }

    @Override
    public String layoutKind() {
        return "Row";
    }
}
