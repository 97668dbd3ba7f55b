// Stand-in for Compose's columnMeasurePolicy under the renamed holder layout.ContentLayouts.
package layout;

/** Stand-in for Compose's columnMeasurePolicy under the renamed holder layout.ContentLayouts. */
public final class ContentLayouts {
    private ContentLayouts() {
    }

    public static ColumnLayoutSpec column(u.c_2 arrangement, h1.e_2 horizontalAlignment, app.ui.Composer composer, int changed) {
        return new ColumnLayoutSpec(arrangement, horizontalAlignment);
    }

    public static ColumnLayoutSpec measure(u.c_2 arrangement, h1.e_2 horizontalAlignment, app.ui.Composer composer, int changed) {
        return new ColumnLayoutSpec(arrangement, horizontalAlignment);
    }
}
