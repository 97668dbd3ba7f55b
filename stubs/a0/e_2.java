// Stand-in for Compose's RoundedCornerShapeKt under its obfuscated name a0.e_2.
package a0;

/**
 * Stand-in for Compose's RoundedCornerShapeKt under its obfuscated name a0.e_2. Its shapes are of
 * the lowest shape name (app.ui.shape.CornerShape, below a0.d_2), so they pass every shape name.
 */
public final class e_2 {
    /** CircleShape. */
    public static final app.ui.shape.CornerShape a = new app.ui.shape.CornerShape(-1f, 50);

    private e_2() {
    }

    /** RoundedCornerShape(size: Dp). */
    public static app.ui.shape.CornerShape a(float size) {
        return new app.ui.shape.CornerShape(size, -1);
    }
}
