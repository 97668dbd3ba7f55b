// Stand-in for Compose's ColumnMeasurePolicy under the renamed name layout.ColumnMeasurePolicy (names a Column).
package layout;

/** Stand-in for Compose's ColumnMeasurePolicy under the renamed name layout.ColumnMeasurePolicy (names a Column). */
public class ColumnMeasurePolicy extends u.u_2 {
    public ColumnMeasurePolicy(u.c_2 arrangement, h1.e_2 horizontalAlignment) {
        super(arrangement, horizontalAlignment);
    }
}
