// Stand-in for Compose's RowMeasurePolicy under the renamed name layout.RowMeasurePolicy (names a Row).
package layout;

/** Stand-in for Compose's RowMeasurePolicy under the renamed name layout.RowMeasurePolicy (names a Row). */
public class RowMeasurePolicy extends u.c1_2 {
    public RowMeasurePolicy(u.r_2 arrangement, h1.f_2 verticalAlignment) {
        super(arrangement, verticalAlignment);
    }
}
