// Stand-in for Compose's Stroke (width, miter, cap, join, mask) under the renamed name
// drawing.StrokeStyle (one type with q1.h_2).
package drawing;

public final class StrokeStyle extends DrawStyle implements q1.h_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = cap;
        this.join = join;
    }
}
