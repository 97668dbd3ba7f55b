// Stand-in for Compose's columnMeasurePolicy under the renamed holder layout.Columns.
package layout;

/** Stand-in for Compose's columnMeasurePolicy under the renamed holder layout.Columns. */
public final class Columns {
    private Columns() {
    }

    public static ColumnLayoutSpec measurePolicy(u.c_2 arrangement, h1.e_2 horizontalAlignment, app.ui.Composer composer, int changed) {
        return new ColumnLayoutSpec(arrangement, horizontalAlignment);
    }
}
