/*
 * Places one measured child in the placement scope passed to h, with mode choosing how. Modes 2, 3
 * and 4 and any value outside 0 through 9 call e2.b1_2.h at (0, 0), modes 0, 1, 5, 6, 8 and 9 call
 * e2.b1_2.j at (0, 0), and mode 7 picks an x offset from the layout direction. TextModifierNode
 * builds it with mode 0.
 */
package app.task;

public final class LayoutBlockLambda implements q9.l_2 {
    public final int mode;
    public final e2.c1_2 placeable;

    public LayoutBlockLambda(e2.c1_2 placeable, int i) {
        this.mode = i;
        this.placeable = placeable;
    }

    @Override
    public final Object h(Object obj) {
        c9.a0_2 unit = c9.a0_2.a;
        e2.b1_2 placementScope = (e2.b1_2) obj;
        int i = this.mode;
        e2.c1_2 placeable = this.placeable;
        switch (i) {
            case 0:
                e2.b1_2.j(placementScope, placeable, 0, 0);
                break;
            case 1:
                e2.b1_2.j(placementScope, placeable, 0, 0);
                break;
            case 2:
                e2.b1_2.h(placementScope, placeable, 0, 0);
                break;
            case 3:
                e2.b1_2.h(placementScope, placeable, 0, 0);
                break;
            case 4:
                e2.b1_2.h(placementScope, placeable, 0, 0);
                break;
            case 5:
                e2.b1_2.j(placementScope, placeable, 0, 0);
                break;
            case 6:
                e2.b1_2.j(placementScope, placeable, 0, 0);
                break;
            case 7: {
                // Mode 7 calls e2.b1_2.a and then places the child itself through f0, instead of
                // using the h or j helpers.
                d3.m_2 layoutDirection = placementScope.d();
                d3.m_2 ltr = d3.m_2.Ltr;
                // Not left-to-right: place against the far edge of the parent.
                if (layoutDirection != ltr && placementScope.g() != 0) {
                    // Example: a parent width g() of 300 and a child width d of 120 give x = 180.
                    int x = placementScope.g() - placeable.d;
                    int y = (int) 0L;
                    e2.b1_2.a(placementScope, placeable);
                    // x goes in the high 32 bits and y in the low 32 bits, so with y zero the
                    // packed value is 180 << 32 for the example above.
                    placeable.f0(d3.j_2.d(y & 0xffffffffL | (long) (x - y) << 32, placeable.h), 0.0f, null);
                } else {
                    e2.b1_2.a(placementScope, placeable);
                    // For left-to-right layouts, or when g() is 0, the child is placed at the
                    // packed offset 0.
                    placeable.f0(d3.j_2.d(0L, placeable.h), 0.0f, null);
                }
                return unit;
            }
            case 8:
                e2.b1_2.j(placementScope, placeable, 0, 0);
                break;
            case 9:
                e2.b1_2.j(placementScope, placeable, 0, 0);
                break;
            default:
                e2.b1_2.h(placementScope, placeable, 0, 0);
                break;
        }
        return unit;
    }
}
