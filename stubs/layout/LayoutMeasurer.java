// Stand-in for Compose's rowMeasurePolicy under the renamed holder layout.LayoutMeasurer.
package layout;

/** Stand-in for Compose's rowMeasurePolicy under the renamed holder layout.LayoutMeasurer. */
public class LayoutMeasurer {
    protected LayoutMeasurer() {
    }

    public static LayoutResult measure(u.r_2 arrangement, h1.f_2 verticalAlignment, app.ui.Composer composer, int changed) {
        return new LayoutResult(arrangement, verticalAlignment);
    }

    public static LayoutResult measureRow(u.r_2 arrangement, h1.f_2 verticalAlignment, app.ui.Composer composer, int changed) {
        return new LayoutResult(arrangement, verticalAlignment);
    }
}
