// Stand-in for Compose's Offset made from two floats (x, y) under the renamed name animation.LineBoundaryHolder.
package animation;

/** Stand-in for Compose's Offset made from two floats (x, y) under the renamed name animation.LineBoundaryHolder. */
public class LineBoundaryHolder {
    public final float x;
    public final float y;

    public LineBoundaryHolder(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
