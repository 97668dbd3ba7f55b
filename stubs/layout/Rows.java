// Stand-in for Compose's rowMeasurePolicy under the renamed holder layout.Rows.
package layout;

/** Stand-in for Compose's rowMeasurePolicy under the renamed holder layout.Rows. */
public final class Rows {
    private Rows() {
    }

    public static LayoutResult measurePolicy(u.r_2 arrangement, h1.f_2 verticalAlignment, app.ui.Composer composer, int changed) {
        return new LayoutResult(arrangement, verticalAlignment);
    }
}
