// Stand-in for Compose's RoundedCornerShape(size) under the renamed holder shapes.CornerShapes.
package shapes;

/** Stand-in for Compose's RoundedCornerShape(size) under the renamed holder shapes.CornerShapes. */
public class CornerShapes {
    protected CornerShapes() {
    }

    /** RoundedCornerShape(size: Dp): one of the lowest shape name, app.ui.shape.CornerShape. */
    public static app.ui.shape.CornerShape rounded(float size) {
        return new app.ui.shape.CornerShape(size, -1);
    }
}
