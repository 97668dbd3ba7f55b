// Stand-in for Compose's rowMeasurePolicy under the renamed holder arrange.LayoutMeasurer.
package arrange;

/** Stand-in for Compose's rowMeasurePolicy under the renamed holder arrange.LayoutMeasurer. */
public final class LayoutMeasurer {
    private LayoutMeasurer() {
    }

    public static LayoutResult measure(u.r_2 arrangement, h1.f_2 verticalAlignment, app.ui.Composer composer, int changed) {
        return new LayoutResult(arrangement, verticalAlignment);
    }
}
