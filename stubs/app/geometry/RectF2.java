// Stand-in for Compose's geometry Rect (left, top, right, bottom) under the name app.geometry.RectF2.
package app.geometry;

public final class RectF2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
