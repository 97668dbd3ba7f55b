// Stand-in for Compose's RoundedCornerShape(percent) and CircleShape under the renamed holder shape.RoundedCorners.
package shape;

/** Stand-in for Compose's RoundedCornerShape(percent) and CircleShape under the renamed holder shape.RoundedCorners. */
public final class RoundedCorners {
    /** CircleShape. */
    public static final app.ui.shape.CornerShape CIRCLE = new app.ui.shape.CornerShape(-1f, 50);

    private RoundedCorners() {
    }

    /** RoundedCornerShape(percent). */
    public static app.ui.shape.CornerShape percent(int percent) {
        return new app.ui.shape.CornerShape(-1f, percent);
    }
}
