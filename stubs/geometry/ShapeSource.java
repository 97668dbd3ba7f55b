// Stand-in for Compose's RoundRect under the renamed name geometry.ShapeSource (corners are packed
// CornerRadius values).
package geometry;

public class ShapeSource {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftCorner;
    public final long topRightCorner;
    public final long bottomRightCorner;
    public final long bottomLeftCorner;

    public ShapeSource(float left, float top, float right, float bottom, long topLeftCorner, long topRightCorner,
            long bottomRightCorner, long bottomLeftCorner) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
    }
}
