// Stand-in for Compose's BlendModeColorFilter (color, blend mode) under the renamed name
// graphics.PaintState (one type with o1.m_2, the filter DrawTask takes).
package graphics;

public class PaintState extends o1.m_2 {
    public final long color;
    public final int blendMode;

    public PaintState(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
