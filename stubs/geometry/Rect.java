// Stand-in for Compose's Rect under the renamed name geometry.Rect (one type with n1.c_2).
package geometry;

public class Rect extends n1.c_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
