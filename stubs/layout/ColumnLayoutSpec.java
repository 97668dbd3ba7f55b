// Stand-in for Compose's ColumnMeasurePolicy under the renamed name layout.ColumnLayoutSpec (names a Column).
package layout;

/** Stand-in for Compose's ColumnMeasurePolicy under the renamed name layout.ColumnLayoutSpec (names a Column). */
public class ColumnLayoutSpec extends ColumnMeasurePolicy {
    public ColumnLayoutSpec(u.c_2 arrangement, h1.e_2 horizontalAlignment) {
        super(arrangement, horizontalAlignment);
    }
}
