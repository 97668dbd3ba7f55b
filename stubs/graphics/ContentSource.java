// Stand-in for Compose's AndroidPath under the renamed name graphics.ContentSource (one type with
// o1.i_2): path is the Android path, rect the reused RectF.
package graphics;

public class ContentSource extends o1.i_2 {
    public final android.graphics.Path path;
    public android.graphics.RectF rect;

    public ContentSource(android.graphics.Path path) {
        super(path);
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    public geometry.Rect getBounds() {
        android.graphics.RectF bounds = new android.graphics.RectF();
        path.computeBounds(bounds, true);
        return new geometry.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** Path.op(first, second, operation): 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference. */
    public boolean combine(ContentSource first, ContentSource second, int operation) {
        android.graphics.Path.Op[] ops = {android.graphics.Path.Op.DIFFERENCE, android.graphics.Path.Op.INTERSECT,
                android.graphics.Path.Op.UNION, android.graphics.Path.Op.XOR, android.graphics.Path.Op.REVERSE_DIFFERENCE};
        return path.op(first.path, second.path, ops[operation]);
    }

    /** Path.addRoundRect(roundRect). */
    public static void addRoundRect(ContentSource target, geometry.ShapeSource r) {
        float[] radii = {
                Float.intBitsToFloat((int) (r.topLeftCorner >> 32)), Float.intBitsToFloat((int) r.topLeftCorner),
                Float.intBitsToFloat((int) (r.topRightCorner >> 32)), Float.intBitsToFloat((int) r.topRightCorner),
                Float.intBitsToFloat((int) (r.bottomRightCorner >> 32)), Float.intBitsToFloat((int) r.bottomRightCorner),
                Float.intBitsToFloat((int) (r.bottomLeftCorner >> 32)), Float.intBitsToFloat((int) r.bottomLeftCorner)};
        if (target.rect == null) {
            target.rect = new android.graphics.RectF();
        }
        target.rect.set(r.left, r.top, r.right, r.bottom);
        target.path.addRoundRect(target.rect, radii, android.graphics.Path.Direction.CCW);
    }
}
