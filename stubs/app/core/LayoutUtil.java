// Stand-in for Compose's ArcSpline.Arc under the renamed name app.core.LayoutUtil: one arc segment
// between two key frames (mode, times, start and end points).
package app.core;

public class LayoutUtil {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public LayoutUtil(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
