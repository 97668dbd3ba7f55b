// Stand-in for Compose's RowMeasurePolicy under the renamed name arrange.LayoutResult (names a Row).
package arrange;

/** Stand-in for Compose's RowMeasurePolicy under the renamed name arrange.LayoutResult (names a Row). */
public class LayoutResult extends layout.LayoutResult {
    public LayoutResult(u.r_2 arrangement, h1.f_2 verticalAlignment) {
        super(arrangement, verticalAlignment);
    }
}
