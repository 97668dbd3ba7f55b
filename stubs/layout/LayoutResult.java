// Stand-in for Compose's RowMeasurePolicy under the renamed name layout.LayoutResult (names a Row).
package layout;

/** Stand-in for Compose's RowMeasurePolicy under the renamed name layout.LayoutResult (names a Row). */
public class LayoutResult extends RowMeasurePolicy {
    public LayoutResult(u.r_2 arrangement, h1.f_2 verticalAlignment) {
        super(arrangement, verticalAlignment);
    }
}
