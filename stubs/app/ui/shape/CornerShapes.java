// Stand-in for Compose's RoundedCornerShape(size) and CircleShape under the renamed holder app.ui.shape.CornerShapes.
package app.ui.shape;

/** Stand-in for Compose's RoundedCornerShape(size) and CircleShape under the renamed holder app.ui.shape.CornerShapes. */
public final class CornerShapes {
    /** CircleShape. */
    public static final CornerShape circle = new CornerShape(-1f, 50);

    private CornerShapes() {
    }

    public static CornerShape rounded(float size) {
        return new CornerShape(size, -1);
    }
}
