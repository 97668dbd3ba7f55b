// Stand-in for Compose's ColumnMeasurePolicy under its obfuscated name u.u_2: names a Column.
package u;

import java.util.List;

/** Stand-in for Compose's ColumnMeasurePolicy under its obfuscated name u.u_2: names a Column. */
public class u_2 implements e2.p0_2 {
    public final c_2 a;
    public final h1.e_2 b;

    public u_2(c_2 arrangement, h1.e_2 horizontalAlignment) {
        this.a = arrangement;
        this.b = horizontalAlignment;
    }

    @Override
    public e2.q0_2 a(e2.r0_2 scope, List list, long constraints) {
        return null;
    }

    @Override
    public String layoutKind() {
        return "Column";
    }
}
